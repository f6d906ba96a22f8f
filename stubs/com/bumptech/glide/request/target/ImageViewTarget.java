// Stand-in for Glide's ImageView target: 0 for a bitmap, 1 for a drawable.
package com.bumptech.glide.request.target;

import android.widget.ImageView;

public final class ImageViewTarget {
    public final ImageView view;
    public final int kind;

    public ImageViewTarget(ImageView view, int kind) {
        this.view = view;
        this.kind = kind;
    }
}
