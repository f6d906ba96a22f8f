// Stand-in for Glide's thread checks.
package j1;

import android.os.Looper;

public final class m_2 {

    /** Requests start on the main thread. */
    public static void a() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalArgumentException("You must call this method on the main thread");
        }
    }
}
