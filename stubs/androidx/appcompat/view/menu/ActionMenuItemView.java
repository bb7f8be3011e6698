// Stands in for appcompat's action item view: its popup source, its item invoker and its item.
package androidx.appcompat.view.menu;

import android.content.Context;
import android.view.MenuItem;
import android.widget.TextView;

import app.core.ActionMenuItemListener;
import app.core.PopupCallback;
import app.core.PopupSource;

public class ActionMenuItemView extends TextView {
    public PopupSource popupSource;
    public PopupCallback itemInvoker;
    public MenuItem itemData;
    public final ActionMenuItemListener listener;

    public ActionMenuItemView(Context context, MenuItem item, PopupCallback invoker, PopupSource source) {
        super(context);
        // Appcompat passes the item later, through initialize().
        itemData = item;
        itemInvoker = invoker;
        popupSource = source;
        setText(item.getTitle());
        listener = new ActionMenuItemListener(this);
    }
}
