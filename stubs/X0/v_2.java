// Stand-in for Glide's fit centre transformation; the ImageView's own scale type does the scaling.
package X0;

public final class v_2 {
}
