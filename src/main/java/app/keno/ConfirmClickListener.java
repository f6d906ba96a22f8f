/*
 * Runs a deletion after the dialog's positive button is pressed, then shows a notice and calls
 * onPicksChanged on the saved-picks fragment. In branches 0 and 1 the holder is a
 * MenuClickListener, and the fragment is reached through its target field. In the default branch
 * the holder is the fragment itself, so the holder's type must match the branch or the cast fails.
 */
package app.keno;

import android.content.DialogInterface;

import java.util.List;

import listener.MenuClickListener;

/**
 * Confirms deletions; branch 0 removes the selected day, 1 clears everything, others remove the
 * selected heading's picks.
 */
public final class ConfirmClickListener implements DialogInterface.OnClickListener {
    public final int branch;
    /**
     * The five strings are joined into the notice in a different order in each branch. For branch
     * 2, ButtonClickHandler passes the deleted, day, game, numbers and all labels in that order.
     */
    public final String header;
    public final String prefix;
    public final String gameLabel;
    public final String numbersLabel;
    public final String detailLabel;
    public final Object holder;

    public ConfirmClickListener(Object holder, String header, String prefix, String gameLabel,
                                String numbersLabel, String detailLabel, int branch) {
        this.branch = branch;
        this.holder = holder;
        this.header = header;
        this.prefix = prefix;
        this.gameLabel = gameLabel;
        this.numbersLabel = numbersLabel;
        this.detailLabel = detailLabel;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (branch) {
            case 0: {
                SavedPicksFragment fragment = (SavedPicksFragment) ((MenuClickListener) holder).target;
                AppConstants.entryCache.remove(fragment.selectedDay);
                fragment.showNotice(header + "\n\n" + prefix + fragment.selectedDay + "\n" +
                        gameLabel + numbersLabel + "\n" + detailLabel + numbersLabel);
                fragment.onPicksChanged();
                break;
            }
            case 1: {
                // With every day cleared there is no selected day to name, so the notice repeats
                // gameLabel after prefix, numbersLabel and detailLabel.
                AppConstants.entryCache.clear();
                SavedPicksFragment fragment = (SavedPicksFragment) ((MenuClickListener) holder).target;
                fragment.showNotice(header + "\n\n" + prefix + gameLabel + "\n" +
                        numbersLabel + gameLabel + "\n" + detailLabel + gameLabel);
                fragment.onPicksChanged();
                break;
            }
            default: {
                SavedPicksFragment fragment = (SavedPicksFragment) holder;
                // Count the indented picks that follow the selected heading.
                int i = (int) (fragment.selectedPosition + 1);
                int gap = 0;
                // The blank check comes before substring because substring(0, 1) throws on the
                // empty separator row. Counting stops at the list end, at a blank row or at the
                // next heading. Example: a heading at position 4 with indented rows 5 and 6 and a
                // blank row 7 gives gap 2.
                while (i < fragment.picksList.getCount() &&
                        !fragment.picksList.getItemAtPosition(i).toString().equals("") &&
                        fragment.picksList.getItemAtPosition(i).toString().substring(0, 1).equals(" ")) {
                    gap = gap + 1;
                    i = (int) (i + 1);
                }

                // Removes "heading>row" for positions selectedPosition+1 through
                // selectedPosition+gap. Rows are read from the displayed list, which
                // SelectionDispatcher builds as a separate list, so cache removals don't shift
                // these positions.
                int index = (int) (fragment.selectedPosition + 1);
                while (index <= fragment.selectedPosition + gap) {
                    String entry = fragment.selectedItem + ">" +
                            fragment.picksList.getItemAtPosition(index).toString();
                    ((List) AppConstants.entryCache.get(fragment.selectedDay)).remove(entry);
                    index = (int) (index + 1);
                }

                // A day left with no entries is removed from the cache.
                if (((List) AppConstants.entryCache.get(fragment.selectedDay)).size() == 0) {
                    AppConstants.entryCache.remove(fragment.selectedDay);
                }
                fragment.showNotice(header + "\n\n" + prefix + fragment.selectedDay + "\n" +
                        gameLabel + fragment.selectedItem + "\n" + numbersLabel + detailLabel);
                fragment.onPicksChanged();
                break;
            }
        }
    }
}
