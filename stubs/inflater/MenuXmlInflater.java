// Stand-in for appcompat's menu inflater, handed on to the framework's MenuInflater.
package inflater;

import android.content.Context;
import android.view.MenuInflater;

import menu.MenuModel;

public final class MenuXmlInflater {
    private final Context context;

    public MenuXmlInflater(Context context) {
        this.context = context;
    }

    public void inflate(int menuRes, MenuModel model) {
        new MenuInflater(context).inflate(menuRes, model.menu);
    }
}
