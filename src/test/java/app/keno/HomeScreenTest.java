/*
 * Tests the home screen's contact buttons under Robolectric with activity checking on. In this
 * mode, starting an intent that nothing resolves fails as it does on a device. Each test starts
 * MainActivity, keeps its home fragment, and reads started intents from the activity's shadow.
 * installHandler registers an activity and an intent filter in the shadow package manager, so a
 * test can make an action resolvable before clicking.
 */
package app.keno;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.method.ScrollingMovementMethod;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The home screen's contact buttons, started from MainActivity with activities checked. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    private MainActivity activity;
    private HomeFragment home;
    private ShadowActivity shadow;

    @Before
    public void start() {
        // With checking on, startActivity throws ActivityNotFoundException for an intent that no
        // registered filter resolves.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        activity = Robolectric.setupActivity(MainActivity.class);
        home = activity.homeScreen;
        shadow = shadowOf(activity);
    }

    /** Lets an app on this device take the action, for the scheme if one is given. */
    private static void installHandler(String action, String scheme) {
        // The component name joins the action and the scheme, so each pair gets its own activity;
        // a null scheme is appended as the text null.
        ComponentName handler = new ComponentName("example.handler", "example.handler.Handler" + action + scheme);
        IntentFilter filter = new IntentFilter(action);
        // startActivity adds the default category to implicit intents, so a filter without it
        // would not match them.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        if (scheme != null) {
            filter.addDataScheme(scheme);
        }
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(handler);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(handler, filter);
    }

    @Test
    public void theScreenOpensWithItsButtonsScrollingTextAndBanner() {
        String[] labels = {home.boutonMail.getText().toString(), home.boutonBlog.getText().toString(),
            home.boutonX.getText().toString(), home.boutonRate.getText().toString(),
            home.boutonDownloadOthers.getText().toString(), home.boutonLiberapay.getText().toString()};
        // The six labels are checked in order against the default-locale strings.
        assertArrayEquals(new String[]{"Mail", "Blog", "X", "Rate", "Other apps", "Donate"}, labels);
        TextView text = activity.findViewById(R.id.home_text);
        // The home text must scroll inside its own view.
        assertTrue(text.getMovementMethod() instanceof ScrollingMovementMethod);
        assertTrue(text.getText().toString().startsWith("Keno Picker draws numbers"));
        assertEquals("Ad banner (stand-in)", ((TextView) activity.findViewById(R.id.home_ad)).getText().toString());
    }

    @Test
    public void mailOpensAChooserOrSaysThatNoAppCanSend() {
        home.boutonMail.performClick();
        // With no handler installed, nothing is started and a toast explains why.
        assertNull(shadow.getNextStartedActivity());
        assertEquals("No mail app is installed.", ShadowToast.getTextOfLatestToast());

        // Only a chooser handler is needed, because the mail intent is wrapped in ACTION_CHOOSER
        // and the chooser is what must resolve.
        installHandler(Intent.ACTION_CHOOSER, null);
        home.boutonMail.performClick();
        Intent chooser = shadow.getNextStartedActivity();
        assertEquals("Send mail", chooser.getStringExtra(Intent.EXTRA_TITLE));
        // The wrapped send intent is read from the chooser's EXTRA_INTENT.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("message/rfc822", mail.getType());
        assertArrayEquals(new String[]{"contact@appmaker.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Keno Picker", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Hello,\n\n", mail.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void blogAndXOpenTheirLinks() {
        // Blog opens an http link and X an https link, so both schemes are registered.
        installHandler(Intent.ACTION_VIEW, "http");
        installHandler(Intent.ACTION_VIEW, "https");
        home.boutonBlog.performClick();
        assertEquals("http://blog.appmaker.example", shadow.getNextStartedActivity().getDataString());
        home.boutonX.performClick();
        assertEquals("https://x.com/intent/follow?screen_name=appmaker", shadow.getNextStartedActivity().getDataString());
    }

    @Test
    public void rateOthersAndDonateOpenTheAppLinkElseTheWebLink() {
        // With only https handled, each of the three buttons falls back to its web link.
        installHandler(Intent.ACTION_VIEW, "https");
        home.boutonRate.performClick();
        assertEquals("https://store.appmaker.example/apps/details?id=app.keno", shadow.getNextStartedActivity().getDataString());
        home.boutonDownloadOthers.performClick();
        assertEquals("https://store.appmaker.example/apps/developer?id=appmaker", shadow.getNextStartedActivity().getDataString());
        home.boutonLiberapay.performClick();
        assertEquals("https://donate.appmaker.example/appmaker", shadow.getNextStartedActivity().getDataString());

        // Once a market handler exists, the same buttons start market links instead, so the app
        // link is tried before the web link.
        installHandler(Intent.ACTION_VIEW, "market");
        home.boutonRate.performClick();
        assertEquals("market://details?id=app.keno", shadow.getNextStartedActivity().getDataString());
        home.boutonDownloadOthers.performClick();
        assertEquals("market://search?q=pub:appmaker", shadow.getNextStartedActivity().getDataString());
        home.boutonLiberapay.performClick();
        assertEquals("market://details?id=example.appmaker.donate", shadow.getNextStartedActivity().getDataString());
    }
}
