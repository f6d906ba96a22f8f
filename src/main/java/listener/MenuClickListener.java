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
        String headerText = resources.getString(2131820799);
        String dayText = resources.getString(2131820767);
        String gameText = resources.getString(2131820771);
        String numbersText = resources.getString(2131820788);
        String alertText = resources.getString(2131820766);
        String deletedText = resources.getString(2131820769);
        String allText = resources.getString(2131820763);
        boolean wholeDay = item.getItemId() == R.id.delete_day;
        String day = wholeDay ? fragment.selectedDay : allText;
        ConfirmClickListener confirm = wholeDay
                ? new ConfirmClickListener(this, deletedText, dayText, gameText, allText, numbersText, 0)
                : new ConfirmClickListener(this, deletedText, dayText, allText, gameText, numbersText, 1);
        new AlertDialog.Builder(fragment.context(), 2131886082)
                .setMessage(headerText + "\n\n" + dayText + day + "\n" + gameText + allText + "\n"
                        + numbersText + allText + "\n\n" + alertText)
                .setPositiveButton(resources.getString(2131820800), confirm)
                .setNegativeButton(resources.getString(2131820764), new NoOpDialogClickListener(0))
                .create()
                .show();
        return true;
    }
}
