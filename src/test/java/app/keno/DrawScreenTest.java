/*
 * Tests the draw screen through MainActivity under Robolectric. Each test starts the activity,
 * opens the draw tab and drives the spinners and buttons, idling the main looper so posted work
 * runs. Helpers read the visible balls in row order and format them as saving does, four
 * characters per number, so tests can compare the screen with pendingText and with files in the
 * app's files directory. AppConstants.entryCache and selectedIndex are static, so they are reset
 * before each test.
 */
package app.keno;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TreeSet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The draw screen's jobs, started from MainActivity as a person uses them. */
@RunWith(RobolectricTestRunner.class)
public class DrawScreenTest {

    @Before
    public void clearSavedPicks() {
        // Without this reset, static state would carry saved picks from one test into the next.
        AppConstants.entryCache.clear();
        AppConstants.selectedIndex = 0;
    }

    static void idle() {
        // Runs the tasks queued on the main looper, such as work posted by spinner selections.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static KenoFragment startDraw() {
        // Each call makes a fresh activity, so a second call in a test reads back the files the
        // first one wrote.
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        activity.findViewById(R.id.draw_tab).performClick();
        idle();
        return activity.drawScreen;
    }

    static void pick(KenoFragment fragment, String game) {
        // Selecting by the name's index in gameNames relies on the spinner holding its items in
        // gameNames order.
        fragment.gameSpinner.setSelection(fragment.gameNames.indexOf(game));
        idle();
    }

    /** The numbers in the balls that show, in row order. */
    static List<Integer> shown(KenoFragment fragment) {
        List<Integer> numbers = new ArrayList<>();
        for (TextView ball : fragment.ballViews) {
            if (ball.getVisibility() == View.VISIBLE) {
                // A ball's text must parse as an integer. Hidden balls are skipped, so view order
                // alone decides the list.
                numbers.add(Integer.valueOf(ball.getText().toString()));
            }
        }
        return numbers;
    }

    static String dialogMessage() {
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        return shadowOf(dialog).getMessage().toString();
    }

    @Test
    public void pickingAGameDrawsByItsRulesAndIsShownAtTheNextStart() throws Exception {
        KenoFragment fragment = startDraw();
        // With no selection file written yet, the first start shows Mega Millions.
        assertEquals("Mega Millions", fragment.gameSpinner.getSelectedItem());
        pick(fragment, "Powerball");
        List<Integer> balls = shown(fragment);
        assertEquals(6, balls.size());
        for (int i = 0; i < 5; i++) {
            assertTrue(balls.get(i) >= 1 && balls.get(i) <= 69);
        }
        assertTrue(balls.get(5) >= 1 && balls.get(5) <= 26);
        // The sixth ball, Powerball's bonus, must have opaque white text.
        assertEquals(0xFFFFFFFF, fragment.ballView6.getCurrentTextColor());
        assertEquals(R.drawable.game_powerball, shadowOf(fragment.resultImage.getDrawable()).getCreatedFromResId());
        File selection = new File(RuntimeEnvironment.getApplication().getFilesDir(), "lgi.xmx");
        // Picking Powerball writes 15 to lgi.xmx, and the new activity started below reads it to
        // select Powerball again.
        assertEquals("15", new String(Files.readAllBytes(selection.toPath()), StandardCharsets.UTF_8));
        assertEquals("Powerball", startDraw().gameSpinner.getSelectedItem());
    }

    /** The text that saving stores for the balls that show. */
    static String shownText(KenoFragment fragment) {
        StringBuilder text = new StringBuilder();
        for (Integer number : shown(fragment)) {
            // Each number is right-aligned in four characters: 7 becomes three spaces and 7, and
            // 42 becomes two spaces and 42.
            text.append(String.format("%4s", number));
        }
        return text.toString();
    }

    @Test
    public void changingTheCountDrawsThatManyInTheBallsOfItsLayout() {
        KenoFragment fragment = startDraw();
        pick(fragment, "Keno");
        // Position 7 holds the count 8, as the next assertion checks.
        fragment.countSpinner.setSelection(7);
        idle();
        assertEquals("8", fragment.countSpinner.getSelectedItem());
        assertEquals(8, shown(fragment).size());
        // With 8 balls, the layout shows ball 4, hides ball 5 and shows ball 11, so the visible
        // balls are not simply the first eight views.
        assertEquals(View.VISIBLE, fragment.ballView4.getVisibility());
        assertEquals(View.INVISIBLE, fragment.ballView5.getVisibility());
        assertEquals(View.VISIBLE, fragment.ballView11.getVisibility());
        assertEquals(shownText(fragment), fragment.pendingText);
        // Switching to another count game keeps the chosen count and draws again.
        pick(fragment, "Metal Keno");
        assertEquals("8", fragment.countSpinner.getSelectedItem());
        assertEquals(8, shown(fragment).size());
        assertEquals(shownText(fragment), fragment.pendingText);
    }

    @Test
    public void playDrawsAgainForTheSameGame() {
        KenoFragment fragment = startDraw();
        pick(fragment, "Keno Stars");
        fragment.countSpinner.setSelection(8);
        idle();
        String first = fragment.pendingText;
        fragment.playButton.performClick();
        assertEquals(10, shown(fragment).size());
        assertEquals(shownText(fragment), fragment.pendingText);
        // This relies on the second draw differing; two random sets of ten from 80 match only with
        // very small chance.
        assertTrue(!first.equals(fragment.pendingText));
    }

    @Test
    public void infoTellsTheGameAndItsRule() {
        KenoFragment fragment = startDraw();
        pick(fragment, "Lucky for Life");
        fragment.infoButton.performClick();
        assertEquals("LUCKY FOR LIFE\n\n5 numbers from 1 to 48\n1 number from 1 to 18", dialogMessage());
    }

    @Test
    public void saveStoresTodaysPickAndRefusesItTwice() throws Exception {
        KenoFragment fragment = startDraw();
        pick(fragment, "Classic Lotto");
        fragment.saveButton.performClick();
        idle();
        // The day key is today's date in the long US format, the same form the picks-file test
        // writes.
        String day = DateFormat.getDateInstance(DateFormat.LONG, Locale.US).format(new Date());
        String entry = "Classic Lotto>" + fragment.pendingText;
        assertEquals(List.of(entry), AppConstants.entryCache.get(day));
        assertEquals("Saved\n\nDay: " + day + "\nGame: Classic Lotto\nNumbers: " + fragment.pendingText,
                ShadowToast.getTextOfLatestToast());
        File picks = new File(RuntimeEnvironment.getApplication().getFilesDir(), "sg.xmx");
        // Each day is one line: the day, then for each entry its 1-based number and the entry, all
        // separated by U+2588. An entry is the game name, '>', then the numbers text.
        assertEquals(day + "\u25881\u2588" + entry, new String(Files.readAllBytes(picks.toPath()), StandardCharsets.UTF_8));
        SavedPicksFragment saved = ((MainActivity) fragment.getActivity()).savedPicksScreen;
        assertEquals(day, saved.titleText.getText().toString());
        // The saved screen lists the game name on one row and its numbers on the next.
        assertEquals("Classic Lotto", saved.picksList.getItemAtPosition(0));
        assertEquals(fragment.pendingText, saved.picksList.getItemAtPosition(1));

        fragment.saveButton.performClick();
        // The same game and numbers saved twice on one day are refused with a dialog, and the day
        // keeps one entry.
        assertEquals("These numbers for 'Classic Lotto' are already saved today.", dialogMessage());
        assertEquals(1, AppConstants.entryCache.get(day).size());
    }

    @Test
    public void saveBeforeAnyDrawAsksForADraw() {
        // The activity is only created and the draw tab is never clicked, so no numbers have been
        // drawn for saving.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).create().get();
        activity.drawScreen.saveButton.performClick();
        assertEquals("Draw some numbers first.", dialogMessage());
        assertTrue(AppConstants.entryCache.isEmpty());
    }

    @Test
    public void otherButtonsShowTheirMessageOpenTheGamesAndBounce() {
        KenoFragment fragment = startDraw();
        fragment.savedButton.performClick();
        assertEquals("Your saved picks are on the Saved screen.", dialogMessage());
        // The result image and both arrow buttons each open the games popup. It is dismissed each
        // time so the next click must open a new one.
        for (View opener : new View[]{fragment.resultImage, fragment.leftButton, fragment.rightButton}) {
            opener.performClick();
            idle();
            PopupWindow games = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            assertTrue(games.isShowing());
            games.dismiss();
        }
        fragment.ballView3.performClick();
        assertTrue(fragment.ballView3.getAnimation().getInterpolator() instanceof DampedInterpolator);
    }

    @Test
    public void aStartLoadsThePicksFileAndReportsABadSelectionFile() throws Exception {
        File files = RuntimeEnvironment.getApplication().getFilesDir();
        // Two days on two lines; the first holds two entries, numbered 1 and 2.
        Files.write(new File(files, "sg.xmx").toPath(), ("May 1, 2026\u25881\u2588Keno>   7\u25882\u2588Kicker>   1   2   3   4   5   6\n"
                + "May 2, 2026\u25881\u2588Pick 3 Midday>   0   0   9").getBytes(StandardCharsets.UTF_8));
        // A selection file that is not a number makes the start show a reading error, while the
        // picks file still loads.
        Files.write(new File(files, "lgi.xmx").toPath(), "abc".getBytes(StandardCharsets.UTF_8));
        KenoFragment fragment = startDraw();
        assertEquals("File Reading Error", dialogMessage());
        assertEquals(List.of("Keno>   7", "Kicker>   1   2   3   4   5   6"), AppConstants.entryCache.get("May 1, 2026"));
        assertEquals(List.of("Pick 3 Midday>   0   0   9"), AppConstants.entryCache.get("May 2, 2026"));
        SavedPicksFragment saved = ((MainActivity) fragment.getActivity()).savedPicksScreen;
        assertEquals(2, saved.daySpinner.getCount());
        // The title shows the first day because selectedIndex was reset to 0.
        assertEquals("May 1, 2026", saved.titleText.getText().toString());
    }

    @Test
    public void everyGameDrawsByItsRulesWithItsImageAndSavedText() {
        KenoFragment fragment = startDraw();
        // game, balls shown, lowest, highest, unique and sorted, bonus pool (count games at 10)
        Object[][] rules = {
            {"Classic Lotto", 6, 1, 49, true, 0}, {"4 Spot KENO", 4, 1, 80, true, 0},
            {"Rolling Cash 5", 5, 1, 39, true, 0}, {"Powerball", 6, 1, 69, true, 26},
            {"Mega Millions", 6, 1, 70, true, 25}, {"Lucky for Life", 6, 1, 48, true, 18},
            {"Pick 3 Midday", 3, 0, 9, false, 0}, {"Pick 3 Evening", 3, 0, 9, false, 0},
            {"Pick 4 Midday", 4, 0, 9, false, 0}, {"Pick 4 Evening", 4, 0, 9, false, 0},
            {"Pick 5 Midday", 5, 0, 9, false, 0}, {"Pick 5 Evening", 5, 0, 9, false, 0},
            {"Kicker", 6, 0, 9, false, 0}, {"Keno", 10, 1, 80, true, 0}, {"Go Keno", 10, 1, 80, true, 0},
            {"Keno Stars", 10, 1, 80, true, 0}, {"Metal Keno", 10, 1, 80, true, 0},
            {"Super Keno", 10, 1, 80, true, 0}, {"The Lucky One", 10, 1, 36, true, 0}};
        // Game images must follow the game names in sorted String order, starting at
        // game_4_spot_keno, so each drawable id is that id plus the game's sorted index. "4 Spot
        // KENO" sorts first because digits come before letters.
        List<String> imageOrder = new ArrayList<>(new TreeSet<>(fragment.gameNames));
        for (Object[] rule : rules) {
            String game = (String) rule[0];
            pick(fragment, game);
            if (fragment.countSpinner.getVisibility() == View.VISIBLE) {
                // Count games are set to their last and largest count, which the rules table gives
                // as 10.
                fragment.countSpinner.setSelection(fragment.countSpinner.getCount() - 1);
                idle();
            }
            List<Integer> balls = shown(fragment);
            int bonus = (int) rule[5];
            // Bonus games show five main numbers and then the bonus ball; only those five are
            // checked for range and order.
            List<Integer> main = bonus > 0 ? balls.subList(0, 5) : balls;
            assertEquals(game, (int) rule[1], balls.size());
            for (int number : main) {
                assertTrue(game, number >= (int) rule[2] && number <= (int) rule[3]);
            }
            if ((boolean) rule[4]) {
                assertEquals(game, new ArrayList<>(new TreeSet<>(main)), main);
            }
            String text = shownText(fragment);
            if (bonus > 0) {
                assertTrue(game, balls.get(5) >= 1 && balls.get(5) <= bonus);
                // Saved text puts "  +" after the five main numbers, which take 20 characters at
                // four each, and before the bonus.
                text = text.substring(0, 20) + "  +" + text.substring(20);
            }
            assertEquals(game, text, fragment.pendingText);
            assertEquals(game, R.drawable.game_4_spot_keno + imageOrder.indexOf(game),
                    shadowOf(fragment.resultImage.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void theBallsShownForEachCountHoldTheTextThatIsSaved() {
        KenoFragment fragment = startDraw();
        for (int count = 1; count <= 14; count++) {
            // Calls the static helpers directly for counts 1 to 14 from a pool of 80. For each
            // layout, it checks that the shown balls and the joined text agree.
            KenoFragment.showBallCount(fragment, count);
            KenoFragment.showRandomNumbers(fragment, 80, count);
            assertEquals(count, shown(fragment).size());
            assertEquals(shownText(fragment), KenoFragment.joinTextsForCount(fragment, count));
        }
    }

    @Test
    public void drawsAreUniqueAndSortedWhileDigitsAreEachZeroToNine() {
        // Drawing five unique numbers from a range of only five leaves one sorted result, 1 to 5.
        assertEquals(List.of(1, 2, 3, 4, 5), KenoFragment.randomUniqueSorted(5, 5));
        // With 200 digits, each of 0 to 9 is all but sure to appear, and the set comparison also
        // shows that none falls outside that range.
        List<Integer> digits = KenoFragment.randomDigits(null, 200);
        assertEquals(200, digits.size());
        assertEquals(new TreeSet<>(List.of(0, 1, 2, 3, 4, 5, 6, 7, 8, 9)), new TreeSet<>(digits));
    }
}
