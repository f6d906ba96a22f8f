// Stand-in for androidx.fragment's fragment host: it holds the host's context.
package androidx.fragment.app;

import android.content.Context;

public final class r_2 {
    public final Context h;

    public r_2(Context context) {
        this.h = context;
    }
}
