/*
 * Dialog button listener whose click does nothing, so pressing the button only closes the dialog;
 * ButtonClickHandler uses it as the negative button.
 */
package app.keno;

import android.content.DialogInterface;

public final class NoOpDialogClickListener implements DialogInterface.OnClickListener {
    public final int mode;

    public NoOpDialogClickListener(int mode) {
        this.mode = mode;
    }

    private void onCancel(DialogInterface dialog, int which) {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int ignoredMode = mode;
    }
}
