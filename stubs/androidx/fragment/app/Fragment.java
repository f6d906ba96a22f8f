// Stand-in for androidx.fragment's Fragment (served only as an aar that Debian's aapt can't
// build): the members the app calls, handed on to the framework's android.app.Fragment.
package androidx.fragment.app;

import android.content.Context;

public class Fragment extends android.app.Fragment {

    /** The context, which must be there. */
    public final Context requireContext() {
        Context context = getContext();
        if (context == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return context;
    }
}
