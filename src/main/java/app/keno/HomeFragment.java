/*
 * Builds the home screen. It inflates the layout, initializes the mobile ads SDK, loads a banner
 * into the ad view, connects six buttons to ContactClickListener with action codes 0 to 5, and
 * lets a text view scroll. The codes given here choose the intent in ContactClickListener's
 * switch, so the two must change together. The button fields are assigned only in onCreateView and
 * stay null until it runs.
 */
package app.keno;

import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import ads.AdLoadRequest;
import ads.AdRequestOptions;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class HomeFragment extends Fragment {
    public Button boutonMail;
    public Button boutonBlog;
    public Button boutonX;
    public Button boutonRate;
    public Button boutonDownloadOthers;
    public Button boutonLiberapay;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View inflate = inflater.inflate(2131492892, container, false);
        // SDK initialization is requested before the banner's ad request is sent on the next line.
        MobileAds.initialize(requireContext(), new AdListener());
        ((AdView) inflate.findViewById(2131296346)).loadAd(new AdLoadRequest(new AdRequestOptions(3)));
        this.boutonMail = (Button) inflate.findViewById(2131296367);
        this.boutonBlog = (Button) inflate.findViewById(2131296372);
        this.boutonX = (Button) inflate.findViewById(2131296371);
        this.boutonRate = (Button) inflate.findViewById(2131296370);
        this.boutonDownloadOthers = (Button) inflate.findViewById(2131296369);
        this.boutonLiberapay = (Button) inflate.findViewById(2131296368);
        TextView textView = (TextView) inflate.findViewById(2131296805);
        // The mail, blog, X, rate and download-others buttons take codes 0 to 4. The last button
        // takes 5, which ContactClickListener handles in its default branch.
        this.boutonMail.setOnClickListener(new ContactClickListener(this, 0));
        this.boutonBlog.setOnClickListener(new ContactClickListener(this, 1));
        this.boutonX.setOnClickListener(new ContactClickListener(this, 2));
        this.boutonRate.setOnClickListener(new ContactClickListener(this, 3));
        this.boutonDownloadOthers.setOnClickListener(new ContactClickListener(this, 4));
        this.boutonLiberapay.setOnClickListener(new ContactClickListener(this, 5));
        // The movement method lets the TextView scroll its own text when it is taller than the
        // view, without a ScrollView around it.
        textView.setMovementMethod(new ScrollingMovementMethod());
        return inflate;
    }
}
