/*
 * Handles a saved-picks popup menu item by building a confirmation dialog whose message names what
 * will be deleted. For the delete_day item that is the selected day; for any other item it is
 * everything. The target must be a SavedPicksFragment. Deletion happens only when the dialog's
 * positive button runs the ConfirmClickListener.
 */
package listener;

import android.app.AlertDialog;
import android.content.res.Resources;
import android.view.MenuItem;
import android.widget.PopupMenu;

import app.keno.ConfirmClickListener;
import app.keno.NoOpDialogClickListener;
import app.keno.R;
import app.keno.SavedPicksFragment;

/**
 * The saved-picks popup menu's item listener: each item asks for confirmation first, then
 * ConfirmClickListener deletes the selected day (branch 0) or everything (branch 1).
 */
public final class MenuClickListener implements PopupMenu.OnMenuItemClickListener {
    public final int kind;
    public final Object target;

    public MenuClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        SavedPicksFragment fragment = (SavedPicksFragment) target;
        Resources resources = fragment.resources();
        String headerText = resources.getString(R.string.delete_question);
        String dayText = resources.getString(R.string.label_day);
        String gameText = resources.getString(R.string.label_game);
        String numbersText = resources.getString(R.string.label_picks);
        String alertText = resources.getString(R.string.cannot_undo);
        String deletedText = resources.getString(R.string.deleted);
        String allText = resources.getString(R.string.label_all);
        // Any item other than delete_day is treated as delete-all.
        boolean wholeDay = item.getItemId() == R.id.delete_day;
        String day = wholeDay ? fragment.selectedDay : allText;
        // The two branches differ in the branch number and in the order of gameText and allText,
        // which ConfirmClickListener receives by position.
        ConfirmClickListener confirm = wholeDay
                ? new ConfirmClickListener(this, deletedText, dayText, gameText, allText, numbersText, 0)
                : new ConfirmClickListener(this, deletedText, dayText, allText, gameText, numbersText, 1);
        // For a selected day D, the message reads: the question, a blank line, the day label and
        // D, the game label and the all label, the picks label and the all label, a blank line,
        // then the warning.
        new AlertDialog.Builder(fragment.context(), R.style.DialogTheme)
                .setMessage(headerText + "\n\n" + dayText + day + "\n" + gameText + allText + "\n"
                        + numbersText + allText + "\n\n" + alertText)
                .setPositiveButton(resources.getString(R.string.delete), confirm)
                .setNegativeButton(resources.getString(R.string.cancel), new NoOpDialogClickListener(0))
                .create()
                .show();
        // Returning true marks the click as handled.
        return true;
    }
}
