// Stand-in for the Google Mobile Ads banner: the ad service is not rebuilt, so a load request
// shows a plain placeholder text where the banner goes.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import ads.AdLoadRequest;

/**
 * Unlike the SDK's AdView, which is a ViewGroup, this is a TextView.
 */
public final class AdView extends TextView {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdLoadRequest request) {
        setText("Ad banner (stand-in)");
    }
}
