package app.widget;

import android.content.Context;
import android.widget.ListPopupWindow;

// Android's list popup window, with its modality kept in a field.
public class ListPopup extends ListPopupWindow {
    /**
     * Holds the last value passed to setModal and is false until it is first called.
     */
    public boolean modal;

    public ListPopup(Context context) {
        super(context);
    }

    @Override
    public void setModal(boolean modal) {
        this.modal = modal;
        super.setModal(modal);
    }
}
