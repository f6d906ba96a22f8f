/*
 * Selection listener in which kind picks the handler and fixes target's type: 0 expects a
 * KenoFragment, 1 a SavedPicksFragment, and any other value a ListPopup. Kind 0 redraws keno
 * numbers for the current count, and kind 1 rebuilds the saved-picks list for the chosen day. A
 * target of the wrong type fails with ClassCastException on the first selection.
 */
package app.keno;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import java.util.ArrayList;
import java.util.Collection;

import widget.ListPopup;

public final class SelectionDispatcher implements AdapterView.OnItemSelectedListener {
    public final int kind;
    public final Object target;

    public SelectionDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    private void onGameSelected(AdapterView parent, View view, int position, long id) {
        KenoFragment fragment = (KenoFragment) target;
        fragment.playButton.startAnimation(fragment.buttonAnimation);

        if (fragment.gameSpinner != null && fragment.gameSpinner.getChildAt(0) != null) {
            if (fragment.countSpinner != null && fragment.countSpinner.getChildAt(0) != null) {
                String selectedGame = fragment.gameSpinner.getSelectedItem().toString();
                // Only names listed in kenoGameNames are redrawn. A listed name that is outside
                // the switch still gets its ball count and pendingText but no new numbers, and
                // pendingLabel is never touched here.
                if (fragment.kenoGameNames.indexOf(selectedGame) != -1) {
                    int drawCount = Integer.parseInt(fragment.countSpinner.getSelectedItem().toString());
                    KenoFragment.showBallCount(fragment, drawCount);
                    switch (selectedGame) {
                        case "Metal Keno":
                        case "Keno Stars":
                        case "Super Keno":
                        case "Keno":
                        case "Go Keno": {
                            KenoFragment.showRandomNumbers(fragment, 80, drawCount);
                            break;
                        }
                        case "The Lucky One": {
                            KenoFragment.showRandomNumbers(fragment, 36, drawCount);
                            break;
                        }
                    }
                    fragment.pendingText = KenoFragment.joinTextsForCount(fragment, drawCount);
                }
            }
        }
    }

    private void onSavedSelectionChanged(AdapterView parent, View view, int position, long id) {
        SavedPicksFragment fragment = (SavedPicksFragment) target;
        if (fragment.daySpinner == null || fragment.daySpinner.getChildAt(0) == null) return;

        String selectedDay = fragment.daySpinner.getSelectedItem().toString();
        fragment.selectedDay = selectedDay;
        // The position is kept globally so the reselect button can restore this day later.
        AppConstants.selectedIndex = position;

        // Two copies of the day's list: the outer loop walks one in order, while the inner loop
        // collects every body for a head from the other.
        ArrayList displayItems = new ArrayList(
                (Collection) AppConstants.entryCache.get(selectedDay));
        ArrayList groupHeads = new ArrayList(
                (Collection) AppConstants.entryCache.get(selectedDay));
        ArrayList descriptionListView = new ArrayList();
        ArrayList addedHeads = new ArrayList();

        // Entries are stored as "head>body"; each head is listed once, followed by its bodies and a blank line.
        for (Object item : displayItems) {
            // Example: entries "A> 1 2", "B> 3", "A> 4" give rows "A", " 1 2", " 4", "", "B", "
            // 3", "" before the last row is dropped. Heads keep the order in which they first
            // appear, and bodies keep the part after ">" with its leading space.
            String head = ((String) item).split(">")[0];
            if (!addedHeads.contains(head)) {
                descriptionListView.add(head);
                for (Object obj : groupHeads) {
                    String entry = (String) obj;
                    String entryHead = entry.split(">")[0];
                    String entryBody = entry.split(">")[1];
                    if (head.equals(entryHead) && !addedHeads.contains(entryHead)) {
                        descriptionListView.add(entryBody);
                    }
                }
                descriptionListView.add("");
                addedHeads.add(head);
            }
        }

        // Drops the blank row after the last group, so blank rows appear only between groups.
        descriptionListView.remove(descriptionListView.size() - 1);
        ArrayAdapter adapter = new ArrayAdapter(
                fragment.context(),
                2131492969,
                android.R.id.text1,
                descriptionListView);
        fragment.picksList.setAdapter(adapter);
        // The delete button is hidden after each rebuild, and the title shows the chosen day.
        fragment.deleteButton.setVisibility(View.INVISIBLE);
        fragment.titleText.setText(fragment.selectedDay);
    }

    private void onDrawSelected(AdapterView parent, View view, int position, long id) {
        ListPopup popup = (ListPopup) target;
        // -1 is AdapterView.INVALID_POSITION. Only a real selection calls
        // setListSelectionHidden(false), and only once the drop-down list exists.
        if (position != -1) {
            if (popup.dropDownList != null) {
                popup.dropDownList.setListSelectionHidden(false);
            }
        }
    }

    @Override
    public final void onItemSelected(AdapterView parent, View view, int position, long id) {
        int dispatchKind = this.kind;
        switch (dispatchKind) {
            case 0: {
                onGameSelected(parent, view, position, id);
                return;
            }
            case 1: {
                onSavedSelectionChanged(parent, view, position, id);
                return;
            }
            default: {
                onDrawSelected(parent, view, position, id);
                return;
            }
        }
    }

    @Override
    public final void onNothingSelected(AdapterView parent) {
        int dispatchIgnoredKind = this.kind;
    }
}
