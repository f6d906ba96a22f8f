/*
 * Hosts the three screens in one layout. onCreate adds the home, draw and saved-picks fragments in
 * one transaction, then pairs each tab view with its screen container by array position. A tab
 * click walks both arrays together and shows only the matching container, so tabs and screens must
 * keep the same order and length.
 */
package app.keno;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

/**
 * The start: makes the three screens at once and switches between them with the tabs above.
 */
public class MainActivity extends Activity implements View.OnClickListener {
    public final HomeFragment homeScreen = new HomeFragment();
    public final KenoFragment drawScreen = new KenoFragment();
    public final SavedPicksFragment savedPicksScreen = new SavedPicksFragment();
    private View[] tabs;
    private View[] screens;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        // commitNow runs the three adds synchronously instead of queuing them.
        getFragmentManager().beginTransaction()
                .add(R.id.home_screen, homeScreen)
                .add(R.id.draw_screen, drawScreen)
                .add(R.id.saved_screen, savedPicksScreen)
                .commitNow();
        tabs = new View[]{findViewById(R.id.home_tab), findViewById(R.id.draw_tab), findViewById(R.id.saved_tab)};
        screens = new View[]{findViewById(R.id.home_screen), findViewById(R.id.draw_screen), findViewById(R.id.saved_screen)};
        for (View tab : tabs) {
            tab.setOnClickListener(this);
        }
        // Calling the handler directly with the first tab makes the home screen the only visible
        // one at start.
        onClick(tabs[0]);
    }

    /** Shows the tab's screen; the others stay laid out, hidden. */
    @Override
    public void onClick(View tab) {
        for (int i = 0; i < tabs.length; i++) {
            // Other screens get INVISIBLE, not GONE, so they keep their size. For example,
            // clicking tabs[1] shows screens[1] and hides screens 0 and 2.
            screens[i].setVisibility(tabs[i] == tab ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
