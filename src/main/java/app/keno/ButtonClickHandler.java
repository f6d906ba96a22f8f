/*
 * Handles clicks on the saved-picks buttons. Each handler instance is bound to one
 * SavedPicksFragment and one action code. Every branch reads or edits the static
 * AppConstants.entryCache, which maps a day to its list of "heading>numbers" entries. A single
 * pick is deleted directly. Deleting a heading waits for an AlertDialog whose positive button runs
 * ConfirmClickListener. Both delete paths end with showNotice and onPicksChanged. The reselect
 * branch uses AppConstants.selectedIndex, which SelectionDispatcher stores each time a day is
 * chosen.
 */
package app.keno;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import inflater.MenuXmlInflater;
import menu.MenuModel;
import menu.PopupHelper;
import popup.AnchoredPopupMenu;

import java.util.List;

/**
 * The action code chooses the button behaviour: 0 reselect, 1 info, 2 delete, 3 menu, 4 and 5 open
 * the day spinner, others refresh.
 */
public final class ButtonClickHandler implements View.OnClickListener {
    public final int action;
    public final SavedPicksFragment fragment;

    public ButtonClickHandler(SavedPicksFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                // Restores the day spinner to the index stored by the last day selection.
                fragment.daySpinner.setSelection(AppConstants.selectedIndex);
                break;
            }
            case 1: {
                SavedPicksFragment.animateButton(fragment, fragment.infoButton);
                SavedPicksFragment.showMessage(fragment, fragment.resources().getString(2131820778));
                break;
            }
            case 2: {
                View animatedView = fragment.deleteButton;
                // The delete button plays a loaded animation, with its timing reshaped by
                // DampedInterpolator at 1.0; the cache change below runs right away and does not
                // wait for it.
                Animation animation = AnimationUtils.loadAnimation(fragment.context(), 2130771983);
                DampedInterpolator interpolator = new DampedInterpolator(1.0);
                animation.setInterpolator(interpolator);
                animatedView.startAnimation(animation);

                // All labels are read up front because both the direct delete and the confirmation
                // dialog build their text from them.
                String headerText = fragment.resources().getString(2131820799);
                String dayText = fragment.resources().getString(2131820767);
                String gameText = fragment.resources().getString(2131820771);
                String numbersText = fragment.resources().getString(2131820788);
                String alertText = fragment.resources().getString(2131820766);
                String deletedText = fragment.resources().getString(2131820769);
                String allText = fragment.resources().getString(2131820763);

                // An indented line is a single pick and is removed at once; a heading asks for confirmation first.
                if (fragment.selectedItem.substring(0, 1).equals(" ")) {
                    // Walks up from the selected row to the nearest non-indented row, which is the
                    // heading of the pick's group, so the walk stops before reaching any blank
                    // separator row. Example: with rows "A", " 1 2", " 4" and " 4" at position 2,
                    // positions 2 and 1 are skipped and position 0 gives game "A".
                    String game = "";
                    for (int i = fragment.selectedPosition; i >= 0; i--) {
                        if (!fragment.picksList.getItemAtPosition(i).toString().substring(0, 1).equals(" ")) {
                            game = fragment.picksList.getItemAtPosition(i).toString();
                            break;
                        }
                    }

                    // Removing the day's last entry drops the whole day key, so no empty list
                    // stays in the cache.
                    if (((List) AppConstants.entryCache.get(fragment.selectedDay)).size() == 1) {
                        AppConstants.entryCache.remove(fragment.selectedDay);
                    } else {
                        // Rebuilds the stored key from the heading and the row text, leading space
                        // included, because the rows are the parts after ">" of the stored
                        // entries; with game "A" and row " 4" it removes "A> 4".
                        String entry = game + ">" + fragment.selectedItem;
                        ((List) AppConstants.entryCache.get(fragment.selectedDay)).remove(entry);
                    }

                    fragment.showNotice(deletedText + "\n\n" + dayText + fragment.selectedDay
                            + "\n" + gameText + game + "\n" + numbersText + fragment.selectedItem);
                    fragment.onPicksChanged();

                } else {
                    // A heading stands for all its picks, so removal waits for the positive
                    // button. ConfirmClickListener with branch 2 takes its default path, and the
                    // negative button's listener does nothing.
                    AlertDialog alertDialog = new AlertDialog.Builder(
                            fragment.context(), 2131886082)
                            .setMessage(headerText + "\n\n" + dayText + fragment.selectedDay
                                    + "\n" + gameText + fragment.selectedItem + "\n" + numbersText
                                    + allText + "\n\n" + alertText)
                            .setPositiveButton(fragment.resources().getString(2131820800),
                                    new ConfirmClickListener(fragment, deletedText,
                                            dayText, gameText, numbersText, allText, 2))
                            .setNegativeButton(fragment.resources().getString(2131820764),
                                    new NoOpDialogClickListener(0))
                            .create();
                    alertDialog.show();
                }
                break;
            }
            case 3: {
                // Opens a popup menu anchored at the clicked view; item clicks go to a
                // MenuClickListener built with code 22 and this fragment.
                SavedPicksFragment.animateButton(fragment, fragment.menuButton);
                Context context = fragment.context();
                AnchoredPopupMenu popupMenu = new AnchoredPopupMenu(context, view);
                new MenuXmlInflater(context).inflate(2131623936, (MenuModel) popupMenu.menu);
                popupMenu.itemClickListener = new listener.MenuClickListener(22, fragment);
                PopupHelper helper = (PopupHelper) popupMenu.popupHelper;
                // The popup is shown only when it isn't already showing, and showing requires an
                // anchor view; without one an IllegalStateException is thrown.
                if (!helper.isShowing()) {
                    if (helper.anchorView == null) {
                        throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
                    }
                    helper.showPopup(0, 0, false, false);
                }
                break;
            }
            case 4: {
                SavedPicksFragment.animateButton(fragment, fragment.selectButton);
                // With an empty cache a message is shown in place of opening the day spinner.
                if (AppConstants.entryCache.size() == 0) {
                    SavedPicksFragment.showMessage(fragment, fragment.resources().getString(2131820787));
                } else {
                    fragment.daySpinner.performClick();
                }
                break;
            }
            case 5: {
                // Works like action 4, except that the title text plays a different animation with
                // DampedInterpolator at 80.0 in place of the select button's animation.
                View animatedView = fragment.titleText;
                Animation animation = AnimationUtils.loadAnimation(fragment.context(), 2130771982);
                DampedInterpolator interpolator = new DampedInterpolator(80.0);
                animation.setInterpolator(interpolator);
                animatedView.startAnimation(animation);

                if (AppConstants.entryCache.size() == 0) {
                    SavedPicksFragment.showMessage(fragment, fragment.resources().getString(2131820787));
                } else {
                    fragment.daySpinner.performClick();
                }
                break;
            }
            default: {
                // When any day is cached, the saved picks are shown with the menu button.
                // Otherwise the title shows a no-picks string and the menu button is hidden;
                // INVISIBLE keeps its layout space.
                if (AppConstants.entryCache.size() > 0) {
                    fragment.showSavedPicks();
                    fragment.menuButton.setVisibility(View.VISIBLE);
                } else {
                    String noPicksText = fragment.resources().getString(2131820786);
                    fragment.titleText.setText(noPicksText);
                    fragment.menuButton.setVisibility(View.INVISIBLE);
                }
                break;
            }
        }
    }
}
