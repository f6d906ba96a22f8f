// Stand-in for Glide's entry point (Glide is served only as an aar that Debian's aapt can't
// build): one instance, whose retriever hands out request managers.
package com.bumptech.glide;

import android.content.Context;

public final class Glide {
    private static Glide instance;
    public final RequestManagerRetriever requestManagerRetriever = new RequestManagerRetriever();

    public static synchronized Glide get(Context context) {
        if (instance == null) {
            instance = new Glide();
        }
        return instance;
    }

    /** Stand-in for Glide's request manager retriever. */
    public final class RequestManagerRetriever {
        /**
         * Unlike Glide, which reuses the request manager for a context, this makes a new one on
         * each call.
         */
        public RequestManager get(Context context) {
            return new RequestManager(Glide.this, context);
        }
    }
}
