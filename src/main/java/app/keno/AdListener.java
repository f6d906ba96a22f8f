package app.keno;

import com.google.android.gms.ads.MobileAds;

/**
 * Handed to MobileAds at start-up; nothing waits for the ads, so it does nothing.
 */
public final class AdListener implements MobileAds.InitListener {

    /**
     * This is called once MobileAds has started; there is nothing to do then.
     */
    @Override
    public void onInitialized() {
    }
}
