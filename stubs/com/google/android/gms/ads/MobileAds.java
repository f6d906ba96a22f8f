// Stand-in for the Google Mobile Ads SDK's start-up: the ad service is not rebuilt, so there is
// nothing to start and the listener hears at once that it is done.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {

    /** Hears that the ads have started. */
    public interface InitListener {
        void onInitialized();
    }

    public static void initialize(Context context, InitListener listener) {
        // Unlike the SDK, which calls back when start-up ends, this calls back before initialize
        // returns.
        listener.onInitialized();
    }
}
