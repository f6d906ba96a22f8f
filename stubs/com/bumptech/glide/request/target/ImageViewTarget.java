// Stand-in for Glide's ImageView target: 0 for a bitmap, 1 for a drawable. Both put a drawable into
// the view here, so the kind is taken and dropped.
package com.bumptech.glide.request.target;

import android.widget.ImageView;

public final class ImageViewTarget {
    public final ImageView view;

    public ImageViewTarget(ImageView view, int kind) {
        this.view = view;
    }
}
