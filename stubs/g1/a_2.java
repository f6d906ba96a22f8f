// Stand-in for Glide's ImageView target: 0 for a bitmap, 1 for a drawable.
package g1;

import android.widget.ImageView;

public final class a_2 {
    public final ImageView view;
    public final int kind;

    public a_2(ImageView view, int kind) {
        this.view = view;
        this.kind = kind;
    }
}
