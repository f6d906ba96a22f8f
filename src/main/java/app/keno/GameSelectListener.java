/*
 * Reacts to a choice in the game spinner by drawing and showing new random picks for that game on
 * KenoFragment. It animates the play button and saves the selection first. Then, once the spinner
 * has a child view, it resets the ball views, looks the chosen name up in gameCases and runs the
 * matching case. Each case sets the result image, arranges the ball views, stores a label in
 * pendingLabel, draws and shows numbers, and stores text in pendingText. Games that take a chosen
 * count switch the count spinner's adapter through keepCount.
 */
package app.keno;

import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.io.IOException;
import java.util.HashMap;

public final class GameSelectListener implements AdapterView.OnItemSelectedListener {
    public final KenoFragment owner;
    /**
     * The two count ranges for the count spinner. Cases whose summary says "2-10" use
     * twoToTenAdapter, and those saying "1-10" use oneToTenAdapter.
     */
    public final ArrayAdapter twoToTenAdapter;
    public final ArrayAdapter oneToTenAdapter;
    /**
     * Maps each spinner label to a case number. Lookup needs the exact string, so a label missing
     * here or spelled differently gets its ball views reset but no new picks. The capacity of 19
     * equals the number of entries.
     */
    private static final HashMap gameCases = new HashMap(19);

    static {
        gameCases.put("Metal Keno", 0);
        gameCases.put("Classic Lotto", 1);
        gameCases.put("4 Spot KENO", 2);
        gameCases.put("Powerball", 3);
        gameCases.put("Keno Stars", 4);
        gameCases.put("Super Keno", 5);
        gameCases.put("The Lucky One", 6);
        gameCases.put("Pick 4 Midday", 7);
        gameCases.put("Pick 4 Evening", 8);
        gameCases.put("Pick 3 Midday", 9);
        gameCases.put("Pick 3 Evening", 10);
        gameCases.put("Keno", 11);
        gameCases.put("Go Keno", 12);
        gameCases.put("Pick 5 Midday", 13);
        gameCases.put("Pick 5 Evening", 14);
        gameCases.put("Mega Millions", 15);
        gameCases.put("Kicker", 16);
        gameCases.put("Lucky for Life", 17);
        gameCases.put("Rolling Cash 5", 18);
    }

    public GameSelectListener(KenoFragment owner, ArrayAdapter twoToTenAdapter, ArrayAdapter oneToTenAdapter) {
        this.owner = owner;
        this.twoToTenAdapter = twoToTenAdapter;
        this.oneToTenAdapter = oneToTenAdapter;
    }

    @Override
    public final void onItemSelected(AdapterView parent, View view, int position, long id) {
        owner.playButton.startAnimation(owner.buttonAnimation);
        try {
            // A failed save is only printed, so the new picks are still drawn.
            KenoFragment.saveSelection(owner);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // getChildAt(0) is null before the spinner has laid out an item view, and the method then
        // stops after the save.
        if (owner.gameSpinner != null && owner.gameSpinner.getChildAt(0) != null) {
            String selectedGame = owner.gameSpinner.getSelectedItem().toString();
            // This reads the count spinner before any case may swap its adapter, so the count
            // comes from the range that was shown before this game and is kept where the new range
            // holds it.
            int drawCount = Integer.parseInt(owner.countSpinner.getSelectedItem().toString());
            // Runs ahead of every case, so each case starts from reset ball views.
            owner.resetBallViews();
            final String key = (String) selectedGame;
            final Object gameCase = GameSelectListener.gameCases.get(key);
            if (gameCase != null) {
                // The unboxed number selects the case, and each value from 0 to 18 has one.
                switch ((int) (gameCase)) {
                    case 0: {
                        // In count-based games, keepCount runs before showBallCount. The ball
                        // count, the numbers drawn from 80 and the stored text therefore all use
                        // the count the spinner ends up showing.
                        KenoFragment.loadResultImage(owner, 2131165378);
                        drawCount = keepCount(twoToTenAdapter, drawCount);
                        KenoFragment.showBallCount(owner, drawCount);
                        owner.pendingLabel = KenoFragment.buildSummary(owner, 80, "2-10");
                        KenoFragment.showRandomNumbers(owner, 80, drawCount);
                        owner.pendingText = KenoFragment.joinTextsForCount(owner, drawCount);
                        break;
                    }
                    case 1: {
                        // Six-ball game: the label gets bounds 1 and 49 with 6 picks, the same 49
                        // and 6 that are passed to randomUniqueSorted.
                        KenoFragment.loadResultImage(owner, 2131165371);
                        KenoFragment.prepareSixPicks(owner);
                        owner.pendingLabel = KenoFragment.buildPickLabel(owner, 1, 49, 6);
                        KenoFragment.showSixNumbers(owner, KenoFragment.randomUniqueSorted(49, 6));
                        owner.pendingText = KenoFragment.joinSixTexts(owner);
                        break;
                    }
                    case 2: {
                        KenoFragment.loadResultImage(owner, 2131165370);
                        // Four balls: the label gets bounds 1 and 80, and the draw gets the same
                        // 80 and 4.
                        KenoFragment.prepareFourPicks(owner);
                        owner.pendingLabel = KenoFragment.buildPickLabel(owner, 1, 80, 4);
                        KenoFragment.showFourNumbers(owner, KenoFragment.randomUniqueSorted(80, 4));
                        owner.pendingText = KenoFragment.joinFourTexts(owner);
                        break;
                    }
                    case 3: {
                        KenoFragment.loadResultImage(owner, 2131165385);
                        // Five-plus-one layout: the sixth ball gets its own background and white
                        // text. The two-line summary takes 69 and 26, the same values passed to
                        // the draws of 5 and 1 numbers. Cases 15 and 17 repeat this pattern with
                        // 70 and 25, and with 48 and 18.
                        owner.ballView6.setBackgroundResource(2131165317);
                        owner.ballView6.setTextColor(Color.WHITE);
                        KenoFragment.clearSixPicks(owner);
                        owner.pendingLabel = KenoFragment.buildTwoLineSummary(owner, 69, 26);
                        KenoFragment.showFiveAndBonus(owner, KenoFragment.randomUniqueSorted(69, 5), KenoFragment.randomUniqueSorted(26, 1));
                        owner.pendingText = KenoFragment.buildCopyText(owner);
                        break;
                    }
                    case 4: {
                        // Cases 4, 5 and 12 repeat case 0 with a different result image.
                        KenoFragment.loadResultImage(owner, 2131165374);
                        drawCount = keepCount(twoToTenAdapter, drawCount);
                        KenoFragment.showBallCount(owner, drawCount);
                        owner.pendingLabel = KenoFragment.buildSummary(owner, 80, "2-10");
                        KenoFragment.showRandomNumbers(owner, 80, drawCount);
                        owner.pendingText = KenoFragment.joinTextsForCount(owner, drawCount);
                        break;
                    }
                    case 5: {
                        KenoFragment.loadResultImage(owner, 2131165387);
                        drawCount = keepCount(twoToTenAdapter, drawCount);
                        KenoFragment.showBallCount(owner, drawCount);
                        owner.pendingLabel = KenoFragment.buildSummary(owner, 80, "2-10");
                        KenoFragment.showRandomNumbers(owner, 80, drawCount);
                        owner.pendingText = KenoFragment.joinTextsForCount(owner, drawCount);
                        break;
                    }
                    case 6: {
                        KenoFragment.loadResultImage(owner, 2131165388);
                        // Uses the one-to-ten range, and both the summary and the draw use a pool
                        // of 36 in place of 80.
                        drawCount = keepCount(oneToTenAdapter, drawCount);
                        KenoFragment.showBallCount(owner, drawCount);
                        owner.pendingLabel = KenoFragment.buildSummary(owner, 36, "1-10");
                        KenoFragment.showRandomNumbers(owner, 36, drawCount);
                        owner.pendingText = KenoFragment.joinTextsForCount(owner, drawCount);
                        break;
                    }
                    case 7: {
                        KenoFragment.loadResultImage(owner, 2131165382);
                        // Digit games draw through randomDigits with label bounds 0 and 9. Case 8
                        // is the same apart from its image.
                        KenoFragment.prepareFourPicks(owner);
                        owner.pendingLabel = KenoFragment.buildPickLabel(owner, 0, 9, 4);
                        KenoFragment.showFourNumbers(owner, KenoFragment.randomDigits(owner, 4));
                        owner.pendingText = KenoFragment.joinFourTexts(owner);
                        break;
                    }
                    case 8: {
                        KenoFragment.loadResultImage(owner, 2131165381);
                        KenoFragment.prepareFourPicks(owner);
                        owner.pendingLabel = KenoFragment.buildPickLabel(owner, 0, 9, 4);
                        KenoFragment.showFourNumbers(owner, KenoFragment.randomDigits(owner, 4));
                        owner.pendingText = KenoFragment.joinFourTexts(owner);
                        break;
                    }
                    case 9: {
                        KenoFragment.loadResultImage(owner, 2131165380);
                        // The three-ball layout is built inline: the count spinner is hidden, the
                        // first row is sized for three and only the first three ball views are
                        // shown. Case 10 repeats this with another image.
                        owner.countSpinner.setVisibility(View.INVISIBLE);
                        owner.setRowWidth(owner.firstRow, 3);
                        owner.showBalls(new TextView[]{owner.ballView1, owner.ballView2, owner.ballView3});
                        owner.pendingLabel = KenoFragment.buildPickLabel(owner, 0, 9, 3);
                        KenoFragment.showThreeNumbers(owner, KenoFragment.randomDigits(owner, 3));
                        owner.pendingText = KenoFragment.joinThreeTexts(owner);
                        break;
                    }
                    case 10: {
                        KenoFragment.loadResultImage(owner, 2131165379);
                        owner.countSpinner.setVisibility(View.INVISIBLE);
                        owner.setRowWidth(owner.firstRow, 3);
                        owner.showBalls(new TextView[]{owner.ballView1, owner.ballView2, owner.ballView3});
                        owner.pendingLabel = KenoFragment.buildPickLabel(owner, 0, 9, 3);
                        KenoFragment.showThreeNumbers(owner, KenoFragment.randomDigits(owner, 3));
                        owner.pendingText = KenoFragment.joinThreeTexts(owner);
                        break;
                    }
                    case 11: {
                        KenoFragment.loadResultImage(owner, 2131165373);
                        // Pool of 80 as in case 0, but on the one-to-ten range.
                        drawCount = keepCount(oneToTenAdapter, drawCount);
                        KenoFragment.showBallCount(owner, drawCount);
                        owner.pendingLabel = KenoFragment.buildSummary(owner, 80, "1-10");
                        KenoFragment.showRandomNumbers(owner, 80, drawCount);
                        owner.pendingText = KenoFragment.joinTextsForCount(owner, drawCount);
                        break;
                    }
                    case 12: {
                        KenoFragment.loadResultImage(owner, 2131165372);
                        drawCount = keepCount(twoToTenAdapter, drawCount);
                        KenoFragment.showBallCount(owner, drawCount);
                        owner.pendingLabel = KenoFragment.buildSummary(owner, 80, "2-10");
                        KenoFragment.showRandomNumbers(owner, 80, drawCount);
                        owner.pendingText = KenoFragment.joinTextsForCount(owner, drawCount);
                        break;
                    }
                    case 13: {
                        KenoFragment.loadResultImage(owner, 2131165384);
                        // Five digits with label bounds 0 and 9; case 14 differs only in its
                        // image.
                        KenoFragment.prepareFivePicks(owner);
                        owner.pendingLabel = KenoFragment.buildPickLabel(owner, 0, 9, 5);
                        KenoFragment.showFiveNumbers(owner, KenoFragment.randomDigits(owner, 5));
                        owner.pendingText = KenoFragment.joinFiveTexts(owner);
                        break;
                    }
                    case 14: {
                        KenoFragment.loadResultImage(owner, 2131165383);
                        KenoFragment.prepareFivePicks(owner);
                        owner.pendingLabel = KenoFragment.buildPickLabel(owner, 0, 9, 5);
                        KenoFragment.showFiveNumbers(owner, KenoFragment.randomDigits(owner, 5));
                        owner.pendingText = KenoFragment.joinFiveTexts(owner);
                        break;
                    }
                    case 15: {
                        KenoFragment.loadResultImage(owner, 2131165377);
                        owner.ballView6.setBackgroundResource(2131165314);
                        owner.ballView6.setTextColor(Color.WHITE);
                        KenoFragment.clearSixPicks(owner);
                        owner.pendingLabel = KenoFragment.buildTwoLineSummary(owner, 70, 25);
                        KenoFragment.showFiveAndBonus(owner, KenoFragment.randomUniqueSorted(70, 5), KenoFragment.randomUniqueSorted(25, 1));
                        owner.pendingText = KenoFragment.buildCopyText(owner);
                        break;
                    }
                    case 16: {
                        KenoFragment.loadResultImage(owner, 2131165375);
                        KenoFragment.prepareSixPicks(owner);
                        // Six digits with label bounds 0 and 9, on the same six-ball layout that
                        // case 1 uses.
                        owner.pendingLabel = KenoFragment.buildPickLabel(owner, 0, 9, 6);
                        KenoFragment.showSixNumbers(owner, KenoFragment.randomDigits(owner, 6));
                        owner.pendingText = KenoFragment.joinSixTexts(owner);
                        break;
                    }
                    case 17: {
                        KenoFragment.loadResultImage(owner, 2131165376);
                        owner.ballView6.setBackgroundResource(2131165313);
                        owner.ballView6.setTextColor(Color.WHITE);
                        KenoFragment.clearSixPicks(owner);
                        owner.pendingLabel = KenoFragment.buildTwoLineSummary(owner, 48, 18);
                        KenoFragment.showFiveAndBonus(owner, KenoFragment.randomUniqueSorted(48, 5), KenoFragment.randomUniqueSorted(18, 1));
                        owner.pendingText = KenoFragment.buildCopyText(owner);
                        break;
                    }
                    case 18: {
                        KenoFragment.loadResultImage(owner, 2131165386);
                        KenoFragment.prepareFivePicks(owner);
                        // Five picks with label bounds 1 and 39, drawn by randomUniqueSorted(39,
                        // 5) on the five-ball layout.
                        owner.pendingLabel = KenoFragment.buildPickLabel(owner, 1, 39, 5);
                        KenoFragment.showFiveNumbers(owner, KenoFragment.randomUniqueSorted(39, 5));
                        owner.pendingText = KenoFragment.joinFiveTexts(owner);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Puts the count spinner on adapter at count, or at its first entry when its range lacks count,
     * and returns the count that it shows.
     */
    private int keepCount(ArrayAdapter adapter, int count) {
        owner.countSpinner.setAdapter(adapter);
        // getPosition returns -1 when no item equals the count's string, and Math.max turns that
        // into position 0. Example: count 1 on an adapter that holds no "1" and starts with "2"
        // selects "2".
        owner.countSpinner.setSelection(Math.max(adapter.getPosition(String.valueOf(count)), 0));
        // Reads back the item the spinner shows rather than returning count, so the caller gets
        // the fallback value, 2 in that example, whenever the range lacked count.
        return Integer.parseInt(owner.countSpinner.getSelectedItem().toString());
    }

    /**
     * A cleared selection leaves the shown balls, pendingLabel and pendingText unchanged.
     */
    @Override
    public final void onNothingSelected(AdapterView parent) {
    }
}
