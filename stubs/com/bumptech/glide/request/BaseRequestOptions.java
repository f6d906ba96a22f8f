// Stand-in for Glide's request options: the flags and the theme of a request. There is no cache to
// sign and the ImageView's own scale type does the scaling, so signature and transformation are taken
// and dropped.
package com.bumptech.glide.request;

import android.content.res.Resources;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

public class BaseRequestOptions {
    public static final int TRANSFORMATION = 1 << 11;
    /** The option bits that are set. */
    public int fields;
    public boolean isScaleOnlyOrNoTransform;
    public Resources.Theme theme;

    public static boolean isSet(int fields, int flag) {
        return (fields & flag) != 0;
    }

    public BaseRequestOptions theme(Resources.Theme theme) {
        // Unlike Glide, setting a theme sets no bit in fields.
        this.theme = theme;
        return this;
    }

    public BaseRequestOptions signature(Key signature) {
        return this;
    }

    public BaseRequestOptions optionalTransform(DownsampleStrategy strategy, Object transformation) {
        return this;
    }
}
