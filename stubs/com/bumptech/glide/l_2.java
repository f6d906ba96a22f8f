// Stand-in for Glide's request manager: it holds the loader and the context.
package com.bumptech.glide;

import android.content.Context;

public final class l_2 {
    public final b_2 h;
    public final Context i;

    public l_2(b_2 glide, Context context) {
        this.h = glide;
        this.i = context;
    }
}
