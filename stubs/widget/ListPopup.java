// Stand-in for appcompat's ListPopupWindow: the drop-down list whose selection highlight
// SelectionDispatcher kind 2 shows again, on the framework's ListView.
package widget;

import android.content.Context;
import android.widget.ListView;

public final class ListPopup {
    public DropDownList dropDownList;

    /** The popup's list; it can hide the highlight of its selected row. */
    public static final class DropDownList extends ListView {
        public boolean listSelectionHidden;

        public DropDownList(Context context) {
            super(context);
        }

        public void setListSelectionHidden(boolean hidden) {
            listSelectionHidden = hidden;
        }
    }
}
