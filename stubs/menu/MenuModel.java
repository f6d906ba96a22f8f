// Stand-in for appcompat's menu model: the framework's Menu that the popup shows.
package menu;

import android.view.Menu;

public final class MenuModel {
    public final Menu menu;

    public MenuModel(Menu menu) {
        this.menu = menu;
    }
}
