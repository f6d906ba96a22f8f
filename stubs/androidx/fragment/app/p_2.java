// Stand-in for androidx.fragment's Fragment (served only as an aar that Debian's aapt can't
// build): the members the app calls, handed on to the framework's android.app.Fragment.
package androidx.fragment.app;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class p_2 extends Fragment {
    /** The host while attached, null when detached. */
    public r_2 A;

    /** Builds the fragment's view. */
    public View u(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return u(inflater, container);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        A = new r_2(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        A = null;
    }

    /** The context, which must be there. */
    public final Context D() {
        Context context = getContext();
        if (context == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return context;
    }

    /** The context, or null when detached. */
    public final Context h() {
        return getContext();
    }

    public final Resources k() {
        return getResources();
    }

    public final void J(Intent intent) {
        startActivity(intent);
    }
}
