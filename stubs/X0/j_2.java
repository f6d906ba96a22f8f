// Stand-in for Glide's centre inside transformation; the ImageView's own scale type does the scaling.
package X0;

public final class j_2 {
}
