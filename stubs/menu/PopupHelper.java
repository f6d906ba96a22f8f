// Stand-in for appcompat's menu popup helper: shows the framework popup at its anchor, with the
// item listener that the popup menu holds when it is shown.
package menu;

import android.view.View;
import android.widget.PopupMenu;

import popup.AnchoredPopupMenu;

public final class PopupHelper {
    public final View anchorView;
    private final AnchoredPopupMenu owner;
    private final PopupMenu platform;
    private boolean showing;

    public PopupHelper(AnchoredPopupMenu owner, PopupMenu platform, View anchorView) {
        this.owner = owner;
        this.platform = platform;
        this.anchorView = anchorView;
        platform.setOnDismissListener(menu -> showing = false);
    }

    public boolean isShowing() {
        return showing;
    }

    public void showPopup(int x, int y, boolean useOffsets, boolean showTitle) {
        // Unlike appcompat, x, y, useOffsets and showTitle are ignored.
        platform.setOnMenuItemClickListener(owner.itemClickListener);
        platform.show();
        showing = true;
    }
}
