/*
 * Handles KenoFragment clicks according to an action code fixed at construction. Code 16 maps the
 * game spinner's name to a draw rule, fills the ball views with random numbers and stores their
 * joined text in pendingText. Code 17 then files "game>pendingText" in AppConstants.entryCache
 * under a day key, persists the cache through KenoFragment.saveEntries and refreshes
 * SavedPicksFragment. Other codes animate a ball or button, open the game spinner or show a
 * dialog. A save only makes sense after a generate, because pendingText is set only by code 16.
 */
package app.keno;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;

public final class HistoryClickListener implements View.OnClickListener {
    public final int action;
    public final KenoFragment fragment;

    public HistoryClickListener(KenoFragment kenoFragment, int i) {
        this.action = i;
        this.fragment = kenoFragment;
    }

    @Override
    public final void onClick(View view) {
        KenoFragment kenoFragment = this.fragment;
        // The action code selects one branch. Every branch returns, so each click does exactly one
        // thing.
        switch (this.action) {
            case 0:
                View image = kenoFragment.resultImage;
                // The loaded animation resource keeps its own timing, but its interpolator is
                // replaced by the damped one on the next line.
                Animation loadAnimation = AnimationUtils.loadAnimation(kenoFragment.getContext(), 2130771982);
                // With 80 the curve completes about 80/(2π) ≈ 12.7 cosine cycles over t = 0 to 1.
                // Most of the visible wobble is gone by t ≈ 0.15.
                loadAnimation.setInterpolator(new DampedInterpolator(80.0d));
                image.startAnimation(loadAnimation);
                // Besides animating the result image, this click opens the game spinner's
                // dropdown.
                kenoFragment.gameSpinner.performClick();
                return;
            case 1:
                // Actions 1 to 14 bounce the matching ball view.
                KenoFragment.onBallClicked(kenoFragment, kenoFragment.ballView1);
                return;
            case 2:
                KenoFragment.onBallClicked(kenoFragment, kenoFragment.ballView2);
                return;
            case 3:
                KenoFragment.onBallClicked(kenoFragment, kenoFragment.ballView3);
                return;
            case 4:
                KenoFragment.onBallClicked(kenoFragment, kenoFragment.ballView4);
                return;
            case 5:
                KenoFragment.onBallClicked(kenoFragment, kenoFragment.ballView5);
                return;
            case 6:
                KenoFragment.onBallClicked(kenoFragment, kenoFragment.ballView6);
                return;
            case 7:
                KenoFragment.onBallClicked(kenoFragment, kenoFragment.ballView7);
                return;
            case 8:
                KenoFragment.onBallClicked(kenoFragment, kenoFragment.ballView8);
                return;
            case 9:
                KenoFragment.onBallClicked(kenoFragment, kenoFragment.ballView9);
                return;
            case 10:
                KenoFragment.onBallClicked(kenoFragment, kenoFragment.ballView10);
                return;
            case 11:
                KenoFragment.onBallClicked(kenoFragment, kenoFragment.ballView11);
                return;
            case 12:
                KenoFragment.onBallClicked(kenoFragment, kenoFragment.ballView12);
                return;
            case 13:
                KenoFragment.onBallClicked(kenoFragment, kenoFragment.ballView13);
                return;
            case 14:
                KenoFragment.onBallClicked(kenoFragment, kenoFragment.ballView14);
                return;
            case 15:
                // Code 15 shows the selected game name, upper-cased in the fixed US locale, then a
                // blank line and pendingLabel.
                KenoFragment.onButtonClicked(kenoFragment, kenoFragment.infoButton);
                kenoFragment.showErrorDialog(kenoFragment.gameSpinner.getSelectedItem().toString().toUpperCase(AppConstants.defaultLocale) + "\n\n" + kenoFragment.pendingLabel);
                return;
            case 16:
                // The play button bounces on every click, even when the guards below stop any
                // numbers from being generated.
                kenoFragment.playButton.startAnimation(kenoFragment.bounceAnimation);
                if (kenoFragment.gameSpinner != null) {
                    // With no first child view the spinner has nothing displayed yet, so nothing
                    // is drawn and pendingText keeps its old value.
                    if (kenoFragment.gameSpinner.getChildAt(0) != null) {
                        String game = kenoFragment.gameSpinner.getSelectedItem().toString();
                        // The count spinner is parsed for every game, though only the keno-style
                        // branches use it. A non-numeric item would throw NumberFormatException
                        // here.
                        int parseInt = Integer.parseInt(kenoFragment.countSpinner.getSelectedItem().toString());
                        // -1 marks a name not listed below. It falls to the default branch of the
                        // next switch, which shows nothing.
                        int gameIndex = -1;
                        // Matching is exact and case-sensitive against the spinner's display
                        // strings, so renaming an entry in the spinner data silently disables its
                        // game.
                        switch (game) {
                            case "Kicker":
                                gameIndex = 0;
                                break;
                            case "Pick 5 Midday":
                                gameIndex = 1;
                                break;
                            case "Rolling Cash 5":
                                gameIndex = 2;
                                break;
                            case "Powerball":
                                gameIndex = 3;
                                break;
                            case "Classic Lotto":
                                gameIndex = 4;
                                break;
                            case "Pick 3 Evening":
                                gameIndex = 5;
                                break;
                            case "Pick 3 Midday":
                                gameIndex = 6;
                                break;
                            case "Metal Keno":
                                gameIndex = 7;
                                break;
                            case "Keno Stars":
                                gameIndex = 8;
                                break;
                            case "Pick 5 Evening":
                                gameIndex = 9;
                                break;
                            case "Keno":
                                gameIndex = 10;
                                break;
                            case "4 Spot KENO":
                                gameIndex = 11;
                                break;
                            case "Super Keno":
                                gameIndex = 12;
                                break;
                            case "Pick 4 Midday":
                                gameIndex = 13;
                                break;
                            case "Pick 4 Evening":
                                gameIndex = 14;
                                break;
                            case "The Lucky One":
                                gameIndex = 15;
                                break;
                            case "Lucky for Life":
                                gameIndex = 16;
                                break;
                            case "Go Keno":
                                gameIndex = 17;
                                break;
                            case "Mega Millions":
                                gameIndex = 18;
                                break;
                            default:
                                break;
                        }
                        // Three draw styles are used. randomDigits gives k values for the digit
                        // games, randomUniqueSorted(range, k) is used for the lotto games, and
                        // showRandomNumbers(range, count) for the keno games. Each branch pairs a
                        // show call with the join call of the same width, so pendingText matches
                        // the balls on screen.
                        switch (gameIndex) {
                            case 0:
                                // Kicker uses six values from randomDigits; joinSixTexts reads the
                                // same six ball views back.
                                KenoFragment.showSixNumbers(kenoFragment, KenoFragment.randomDigits(kenoFragment, 6));
                                kenoFragment.pendingText = KenoFragment.joinSixTexts(kenoFragment);
                                break;
                            case 1:
                                KenoFragment.showFiveNumbers(kenoFragment, KenoFragment.randomDigits(kenoFragment, 5));
                                kenoFragment.pendingText = KenoFragment.joinFiveTexts(kenoFragment);
                                break;
                            case 2:
                                KenoFragment.showFiveNumbers(kenoFragment, KenoFragment.randomUniqueSorted(39, 5));
                                kenoFragment.pendingText = KenoFragment.joinFiveTexts(kenoFragment);
                                break;
                            case 3:
                                // Powerball passes range 69 with count 5 for the main balls, and a
                                // separate call with range 26 and count 1 for the bonus.
                                // buildCopyText then formats both groups.
                                KenoFragment.showFiveAndBonus(kenoFragment, KenoFragment.randomUniqueSorted(69, 5), KenoFragment.randomUniqueSorted(26, 1));
                                kenoFragment.pendingText = KenoFragment.buildCopyText(kenoFragment);
                                break;
                            case 4:
                                KenoFragment.showSixNumbers(kenoFragment, KenoFragment.randomUniqueSorted(49, 6));
                                kenoFragment.pendingText = KenoFragment.joinSixTexts(kenoFragment);
                                break;
                            case 5:
                                KenoFragment.showThreeNumbers(kenoFragment, KenoFragment.randomDigits(kenoFragment, 3));
                                kenoFragment.pendingText = KenoFragment.joinThreeTexts(kenoFragment);
                                break;
                            case 6:
                                KenoFragment.showThreeNumbers(kenoFragment, KenoFragment.randomDigits(kenoFragment, 3));
                                kenoFragment.pendingText = KenoFragment.joinThreeTexts(kenoFragment);
                                break;
                            case 7:
                                // Keno-style games take the ball count from the count spinner. For
                                // example, a count of 10 fills ten views from range 80, and
                                // joinTextsForCount(10) joins those ten.
                                KenoFragment.showRandomNumbers(kenoFragment, 80, parseInt);
                                kenoFragment.pendingText = KenoFragment.joinTextsForCount(kenoFragment, parseInt);
                                break;
                            case 8:
                                KenoFragment.showRandomNumbers(kenoFragment, 80, parseInt);
                                kenoFragment.pendingText = KenoFragment.joinTextsForCount(kenoFragment, parseInt);
                                break;
                            case 9:
                                KenoFragment.showFiveNumbers(kenoFragment, KenoFragment.randomDigits(kenoFragment, 5));
                                kenoFragment.pendingText = KenoFragment.joinFiveTexts(kenoFragment);
                                break;
                            case 10:
                                KenoFragment.showRandomNumbers(kenoFragment, 80, parseInt);
                                kenoFragment.pendingText = KenoFragment.joinTextsForCount(kenoFragment, parseInt);
                                break;
                            case 11:
                                // 4 Spot KENO ignores the count spinner and always draws 4 with
                                // range 80.
                                KenoFragment.showFourNumbers(kenoFragment, KenoFragment.randomUniqueSorted(80, 4));
                                kenoFragment.pendingText = KenoFragment.joinFourTexts(kenoFragment);
                                break;
                            case 12:
                                KenoFragment.showRandomNumbers(kenoFragment, 80, parseInt);
                                kenoFragment.pendingText = KenoFragment.joinTextsForCount(kenoFragment, parseInt);
                                break;
                            case 13:
                                KenoFragment.showFourNumbers(kenoFragment, KenoFragment.randomDigits(kenoFragment, 4));
                                kenoFragment.pendingText = KenoFragment.joinFourTexts(kenoFragment);
                                break;
                            case 14:
                                KenoFragment.showFourNumbers(kenoFragment, KenoFragment.randomDigits(kenoFragment, 4));
                                kenoFragment.pendingText = KenoFragment.joinFourTexts(kenoFragment);
                                break;
                            case 15:
                                // The Lucky One works like the keno branches but passes range 36
                                // instead of 80.
                                KenoFragment.showRandomNumbers(kenoFragment, 36, parseInt);
                                kenoFragment.pendingText = KenoFragment.joinTextsForCount(kenoFragment, parseInt);
                                break;
                            case 16:
                                // Lucky for Life passes 48 and 5 for the main group, and 18 and 1
                                // for the bonus.
                                KenoFragment.showFiveAndBonus(kenoFragment, KenoFragment.randomUniqueSorted(48, 5), KenoFragment.randomUniqueSorted(18, 1));
                                kenoFragment.pendingText = KenoFragment.buildCopyText(kenoFragment);
                                break;
                            case 17:
                                KenoFragment.showRandomNumbers(kenoFragment, 80, parseInt);
                                kenoFragment.pendingText = KenoFragment.joinTextsForCount(kenoFragment, parseInt);
                                break;
                            case 18:
                                // Mega Millions passes 70 and 5 for the main group, and 25 and 1
                                // for the bonus.
                                KenoFragment.showFiveAndBonus(kenoFragment, KenoFragment.randomUniqueSorted(70, 5), KenoFragment.randomUniqueSorted(25, 1));
                                kenoFragment.pendingText = KenoFragment.buildCopyText(kenoFragment);
                                break;
                            default:
                                break;
                        }
                    }
                    return;
                }
                return;
            case 17:
                KenoFragment.onButtonClicked(kenoFragment, kenoFragment.saveButton);
                // An empty first ball means no numbers have been generated since the view was
                // built, so there is nothing to save.
                if ("".equals(kenoFragment.ballView1.getText().toString())) {
                    kenoFragment.showErrorDialog(kenoFragment.getResources().getString(2131820783));
                    return;
                } else {
                    String game = kenoFragment.gameSpinner.getSelectedItem().toString();
                    Integer.parseInt(kenoFragment.countSpinner.getSelectedItem().toString());
                    // An entry is the game name and pendingText joined by '>'. Duplicates are
                    // detected by exact string equality of this whole text.
                    String entry = game + ">" + kenoFragment.pendingText;
                    // Style 1 is the long date style. Fixing the locale keeps the day keys the
                    // same whatever the device language is.
                    DateFormat dateFormat = DateFormat.getDateInstance(1, AppConstants.defaultLocale);
                    Date date = new Date();
                    try {
                        date = dateFormat.parse("");
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    // The formatted day is the cache key, so all picks that format to the same day
                    // share one list.
                    String day = dateFormat.format(date);
                    LinkedHashMap<String, List<String>> entries = AppConstants.entryCache;
                    // For a known day, an identical entry is refused with a dialog that quotes the
                    // game name. Otherwise the entry is appended in insertion order.
                    if (entries.containsKey(day)) {
                        if (entries.get(day).indexOf(entry) != -1) {
                            kenoFragment.showErrorDialog(kenoFragment.getResources().getString(2131820789) + "'" + game + "'" + kenoFragment.getResources().getString(2131820790));
                            return;
                        }
                        entries.get(day).add(entry);
                    } else {
                        // The first entry for a new day creates that day's list, so the day is
                        // added after all existing keys.
                        ArrayList<String> list = new ArrayList<>();
                        list.add(entry);
                        entries.put(day, list);
                    }
                    try {
                        // The confirmation text lists the day, game and numbers, each after a
                        // resource label.
                        String message = kenoFragment.getResources().getString(2131820792) + "\n\n" + kenoFragment.getResources().getString(2131820767) + day + "\n"
                                + kenoFragment.getResources().getString(2131820771) + game + "\n" + kenoFragment.getResources().getString(2131820788) + kenoFragment.pendingText;
                        // Persisting first, then telling the user, refreshing the history view and
                        // pointing selectedIndex at today's position in key order before showing it.
                        KenoFragment.saveEntries(kenoFragment);
                        Toast.makeText(kenoFragment.getContext(), message, Toast.LENGTH_SHORT).show();
                        // Clicking SavedPicksFragment's static buttons requires that fragment's
                        // views to exist already; the refresh runs before the day is selected.
                        SavedPicksFragment.refreshButton.performClick();
                        // Example: with keys [dayA, dayB, dayC] and day equal to dayB, the index
                        // becomes 1.
                        AppConstants.selectedIndex = new ArrayList<>(entries.keySet()).indexOf(day);
                        SavedPicksFragment.showDayButton.performClick();
                    } catch (IOException e) {
                        e.printStackTrace();
                        // The pick that was not written leaves the cache, so it can be saved again.
                        entries.get(day).remove(entry);
                        // The day key is removed once its list is empty, so the cache holds no key
                        // without entries.
                        if (entries.get(day).isEmpty()) entries.remove(day);
                        kenoFragment.showErrorDialog("File Writing Error");
                    }
                    return;
                }
            case 18:
                // Code 18 only opens the game spinner; code 19 first calls onButtonClicked for the
                // right button and then does the same.
                kenoFragment.gameSpinner.performClick();
                return;
            case 19:
                KenoFragment.onButtonClicked(kenoFragment, kenoFragment.rightButton);
                kenoFragment.gameSpinner.performClick();
                return;
            default:
                // Any code not handled above, from 20 up or negative, calls onButtonClicked for
                // the saved button and shows a message from resources.
                KenoFragment.onButtonClicked(kenoFragment, kenoFragment.savedButton);
                kenoFragment.showErrorDialog(kenoFragment.getResources().getString(2131820777));
                return;
        }
    }
}
