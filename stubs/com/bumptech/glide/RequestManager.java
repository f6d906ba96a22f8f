// Stand-in for Glide's request manager: it holds the loader and the context.
package com.bumptech.glide;

import android.content.Context;

public final class RequestManager {
    public final Glide glide;
    public final Context context;

    public RequestManager(Glide glide, Context context) {
        this.glide = glide;
        this.context = context;
    }
}
