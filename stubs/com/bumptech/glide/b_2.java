// Stand-in for Glide's entry point (Glide is served only as an aar that Debian's aapt can't
// build): one instance, whose retriever hands out request managers.
package com.bumptech.glide;

import android.content.Context;

public final class b_2 {
    private static b_2 instance;
    public final Retriever l = new Retriever();

    public static synchronized b_2 a(Context context) {
        if (instance == null) {
            instance = new b_2();
        }
        return instance;
    }

    /** Stand-in for Glide's request manager retriever. */
    public final class Retriever {
        public l_2 b(Context context) {
            return new l_2(b_2.this, context);
        }
    }
}
