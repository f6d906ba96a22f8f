// Stand-in for Glide's thread checks.
package com.bumptech.glide.util;

import android.os.Looper;

public final class Util {

    /** Requests start on the main thread. */
    public static void assertMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalArgumentException("You must call this method on the main thread");
        }
    }
}
