// Stand-in for Glide's request options: the flags and the theme of a request. There is no cache to
// sign and the ImageView's own scale type does the scaling, so signature and transformation are taken
// and dropped.
package f1;

import android.content.res.Resources;

public class a_2 {
    /** The option bits that are set. */
    public int h;
    /** Whether the transformation is a scale only. */
    public boolean v;
    public Resources.Theme theme;

    public static boolean f(int flags, int flag) {
        return (flags & flag) != 0;
    }

    /** Uses this theme. */
    public a_2 o(Resources.Theme theme) {
        this.theme = theme;
        return this;
    }

    /** Signs the request. */
    public a_2 m(O0.f signature) {
        return this;
    }

    /** Scales with this strategy and transformation. */
    public a_2 g(X0.o_2 strategy, Object transformation) {
        return this;
    }
}
