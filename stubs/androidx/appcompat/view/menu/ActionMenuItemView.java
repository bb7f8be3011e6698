// Stands in for appcompat's action item view: N is its popup source, L its item invoker, I its item.
package androidx.appcompat.view.menu;

import android.content.Context;
import android.view.MenuItem;
import android.widget.TextView;

import app.core.ActionMenuItemListener;
import app.core.PopupCallback;
import app.core.PopupSource;

public class ActionMenuItemView extends TextView {
    public PopupSource N;
    public PopupCallback L;
    public MenuItem I;
    public final ActionMenuItemListener listener;

    public ActionMenuItemView(Context context, MenuItem item, PopupCallback invoker, PopupSource source) {
        super(context);
        I = item;
        L = invoker;
        N = source;
        setText(item.getTitle());
        listener = new ActionMenuItemListener(this);
    }
}
