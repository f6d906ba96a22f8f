// Stand-in for Glide's centre crop transformation; the ImageView's own scale type does the scaling.
package X0;

public final class i_2 {
}
