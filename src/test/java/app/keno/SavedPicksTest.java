/*
 * Drives the saved-picks screen through MainActivity under Robolectric, either without writing a
 * picks file or with a two-day file written before start-up. It checks what the screen shows, its
 * dialogs and toasts, and what is left in the file and in AppConstants.entryCache. Each test
 * begins with an empty shared cache and a selected index of 0, because those statics belong to no
 * single activity. The helpers read back the list rows, tap rows and press the positive button of
 * the latest alert dialog. They idle the main looper so that posted work has run before any
 * assertion.
 */
package app.keno;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.PopupMenu;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

/** The saved-picks screen's jobs, started from MainActivity with a picks file or none. */
@RunWith(RobolectricTestRunner.class)
public class SavedPicksTest {
    /**
     * The two day labels in the written file, in file order; the first is the one shown at start.
     */
    private static final String FIRST = "May 1, 2026";
    private static final String SECOND = "May 2, 2026";
    private SavedPicksFragment saved;

    /**
     * Resets the statics the screen reads, which could otherwise carry entries and a selected day
     * from an earlier test into this one.
     */
    @Before
    public void clearSavedPicks() {
        AppConstants.entryCache.clear();
        AppConstants.selectedIndex = 0;
    }

    /**
     * The picks file that the app loads at start-up and rewrites on deletion, in the application's
     * files directory.
     */
    private static File picksFile() {
        return new File(RuntimeEnvironment.getApplication().getFilesDir(), "sg.xmx");
    }

    /**
     * Reads the whole file as UTF-8 text, so a test can check which records a deletion removed; an
     * emptied file reads as the empty string.
     */
    private static String picks() throws Exception {
        return new String(Files.readAllBytes(picksFile().toPath()), StandardCharsets.UTF_8);
    }

    /**
     * Runs every task queued on the main looper, such as work posted after a click or a spinner
     * selection, before the test asserts.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Builds MainActivity through its full start-up, switches to the saved tab by clicking it, and
     * idles before reading the activity's savedPicksScreen field.
     */
    private void start() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        activity.findViewById(R.id.saved_tab).performClick();
        idle();
        saved = activity.savedPicksScreen;
    }

    /**
     * Two lines, one per day; within a line, U+2588 separates the fields and each game name ends
     * with '>' before its numbers. The first day holds two Keno picks and one Kicker pick, and the
     * second holds one Pick 3 Midday pick, which is the shape the list assertions expect.
     */
    private void startWithPicks() throws Exception {
        Files.write(picksFile().toPath(), (FIRST + "\u25881\u2588Keno>   7  12\u25882\u2588Keno>  33  41\u25882\u2588"
                + "Kicker>   1   2   3   4   5   6\n" + SECOND + "\u25881\u2588Pick 3 Midday>   0   0   9")
                .getBytes(StandardCharsets.UTF_8));
        start();
    }

    /**
     * Collects the list's items in order as the adapter gives them: game headers, pick rows and
     * blank separator rows, all compared as strings.
     */
    private List<Object> rows() {
        List<Object> rows = new ArrayList<>();
        for (int i = 0; i < saved.picksList.getCount(); i++) {
            rows.add(saved.picksList.getItemAtPosition(i));
        }
        return rows;
    }

    /**
     * Clicks a list position through the shadow, so the screen's item listener runs as it would on
     * a real tap.
     */
    private void tapRow(int position) {
        shadowOf(saved.picksList).performItemClick(position);
    }

    /**
     * Returns the most recently shown alert dialog; the first test resets the shadow before each
     * click so that an earlier dialog cannot satisfy its check.
     */
    private static AlertDialog dialog() {
        return (AlertDialog) ShadowAlertDialog.getLatestDialog();
    }

    /**
     * Presses the latest dialog's positive button and idles, so that the deletion and its toast
     * have run before the next check.
     */
    private static void confirm() {
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /**
     * With nothing saved, the menu button is hidden, and both the select button and the title open
     * the same hint dialog.
     */
    @Test
    public void withNothingSavedTheScreenSaysSo() {
        start();
        assertEquals("No saved picks", saved.titleText.getText().toString());
        assertEquals(View.INVISIBLE, saved.menuButton.getVisibility());
        for (View view : new View[]{saved.selectButton, saved.titleText}) {
            ShadowAlertDialog.reset();
            view.performClick();
            assertEquals("Nothing is saved yet: save a pick on the Draw screen.", shadowOf(dialog()).getMessage().toString());
        }
    }

    /**
     * Each game appears once as a header row with its picks below it, and a blank row separates
     * games, so the first day gives six rows. Selecting the second spinner entry switches the
     * title and the list.
     */
    @Test
    public void aDayListsEachGameOnceWithItsPicksUnderIt() throws Exception {
        startWithPicks();
        assertEquals(2, saved.daySpinner.getCount());
        assertEquals(View.VISIBLE, saved.menuButton.getVisibility());
        assertEquals(FIRST, saved.titleText.getText().toString());
        assertEquals(List.of("Keno", "   7  12", "  33  41", "", "Kicker", "   1   2   3   4   5   6"), rows());
        saved.daySpinner.setSelection(1);
        idle();
        assertEquals(SECOND, saved.titleText.getText().toString());
        assertEquals(List.of("Pick 3 Midday", "   0   0   9"), rows());
    }

    /**
     * Tapping position 2 selects the second Keno pick and shows the delete button. Tapping the
     * blank row at position 3 hides the button but leaves the earlier selection fields as they
     * were.
     */
    @Test
    public void tappingARowSelectsItAndABlankRowNothing() throws Exception {
        startWithPicks();
        tapRow(2);
        assertEquals("  33  41", saved.selectedItem);
        assertEquals(2, saved.selectedPosition);
        assertEquals(View.VISIBLE, saved.deleteButton.getVisibility());
        tapRow(3);
        assertEquals("  33  41", saved.selectedItem);
        assertEquals(View.INVISIBLE, saved.deleteButton.getVisibility());
    }

    /**
     * A pick row is deleted with no dialog: the row goes, a toast names the day, game and numbers,
     * and the record leaves the file. A game header asks first, and the list keeps its five rows
     * until the positive button is pressed. After the first deletion the rows are Keno, 33 41,
     * blank and Kicker, so position 3 is the Kicker header.
     */
    @Test
    public void aPickIsDeletedAtOnceAndAGameAfterConfirmation() throws Exception {
        startWithPicks();
        tapRow(1);
        saved.deleteButton.performClick();
        idle();
        assertEquals(List.of("Keno", "  33  41", "", "Kicker", "   1   2   3   4   5   6"), rows());
        assertEquals("Deleted\n\nDay: " + FIRST + "\nGame: Keno\nNumbers:    7  12", ShadowToast.getTextOfLatestToast());
        assertFalse(picks().contains("Keno>   7  12"));

        tapRow(3);
        saved.deleteButton.performClick();
        assertEquals("Delete?\n\nDay: " + FIRST + "\nGame: Kicker\nNumbers: All\n\nThis cannot be undone.",
                shadowOf(dialog()).getMessage().toString());
        assertEquals(5, rows().size());
        confirm();
        assertEquals(List.of("Keno", "  33  41"), rows());
        assertEquals("Deleted\n\nDay: " + FIRST + "\nGame: Kicker\nNumbers: All", ShadowToast.getTextOfLatestToast());
        assertFalse(picks().contains("Kicker"));
    }

    /**
     * The menu's first item deletes the shown day after confirmation, and the screen moves to the
     * remaining day. The second item deletes every day: the cache and the file end empty, and the
     * screen returns to its empty state. Each item is chosen by calling the menu's item listener
     * directly.
     */
    @Test
    public void theMenuDeletesTheDayOrEverythingAfterConfirmation() throws Exception {
        startWithPicks();
        saved.menuButton.performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        assertTrue(shadowOf(menu).isShowing());
        assertEquals("Delete this day", menu.getMenu().getItem(0).getTitle().toString());
        assertEquals("Delete all", menu.getMenu().getItem(1).getTitle().toString());
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(0));
        assertEquals("Delete?\n\nDay: " + FIRST + "\nGame: All\nNumbers: All\n\nThis cannot be undone.",
                shadowOf(dialog()).getMessage().toString());
        confirm();
        assertEquals("Deleted\n\nDay: " + FIRST + "\nGame: All\nNumbers: All", ShadowToast.getTextOfLatestToast());
        assertEquals(SECOND, saved.titleText.getText().toString());
        assertEquals(List.of("Pick 3 Midday", "   0   0   9"), rows());

        saved.menuButton.performClick();
        menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(1));
        confirm();
        assertEquals("Deleted\n\nDay: All\nGame: All\nNumbers: All", ShadowToast.getTextOfLatestToast());
        assertTrue(AppConstants.entryCache.isEmpty());
        assertEquals("No saved picks", saved.titleText.getText().toString());
        assertEquals(View.INVISIBLE, saved.menuButton.getVisibility());
        assertEquals(0, saved.daySpinner.getCount());
        assertEquals("", picks());
    }

    @Test
    public void infoShowsTheScreensInfo() {
        start();
        saved.infoButton.performClick();
        assertTrue(shadowOf(dialog()).getMessage().toString().startsWith("Your saved picks, by day."));
    }

    /**
     * Removing the only pick of the second day removes that day too, leaving one spinner entry
     * with the first day shown. Clearing the cache and starting again then reloads from the file
     * alone, which still holds the first day's six rows.
     */
    @Test
    public void deletingADaysLastPickMovesOnAndSurvivesARestart() throws Exception {
        startWithPicks();
        saved.daySpinner.setSelection(1);
        idle();
        tapRow(1);
        saved.deleteButton.performClick();
        idle();
        assertEquals(FIRST, saved.titleText.getText().toString());
        assertEquals(1, saved.daySpinner.getCount());
        AppConstants.entryCache.clear();
        start();
        assertEquals(List.of(FIRST), new ArrayList<>(AppConstants.entryCache.keySet()));
        assertEquals(6, rows().size());
    }
}
