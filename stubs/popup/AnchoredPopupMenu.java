// Stand-in for appcompat's PopupMenu (served only as an aar that Debian's aapt can't build): a
// menu anchored to a view, shown by the framework's android.widget.PopupMenu.
package popup;

import android.content.Context;
import android.view.View;
import android.widget.PopupMenu;

import menu.MenuModel;
import menu.PopupHelper;

public final class AnchoredPopupMenu {
    public final MenuModel menu;
    public final PopupHelper popupHelper;
    public PopupMenu.OnMenuItemClickListener itemClickListener;

    public AnchoredPopupMenu(Context context, View anchor) {
        PopupMenu platform = new PopupMenu(context, anchor);
        this.menu = new MenuModel(platform.getMenu());
        this.popupHelper = new PopupHelper(this, platform, anchor);
    }
}
