// Stands in for the support library's item hover listener of a cascading menu; b is the menu popup.
package android.support.v4.media.session;

import android.os.Handler;
import android.os.SystemClock;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;

import app.core.CascadingMenuPopup;
import app.core.MenuBuilder;
import app.core.MenuEntry;
import app.core.TaskRunnable;
import app.widget.MenuListPopup;

public final class h_2 implements View.OnHoverListener {
    public final Object b;
    private MenuItem hovered;

    public h_2(Object b) {
        this.b = b;
    }

    // Entering an item posts, 200 ms on, the closing of the level after its own and the opening of its sub-menu.
    @Override
    public boolean onHover(View view, MotionEvent event) {
        ListView list = (ListView) view;
        MenuBuilder menu = ((MenuListPopup) list.getTag()).menu;
        int position = list.pointToPosition((int) event.getX(), (int) event.getY());
        MenuItem item = position < 0 ? null : menu.getItem(position);
        // Leaving all items keeps the posted task; appcompat cancels it on hover exit.
        if (item != null && item != hovered) {
            ArrayList<MenuEntry> entries = ((CascadingMenuPopup) b).menuEntries;
            MenuEntry next = null;
            for (int i = 0; i + 1 < entries.size(); i++) {
                if (entries.get(i).menu == menu) {
                    next = entries.get(i + 1);
                }
            }
            Handler handler = view.getHandler();
            handler.removeCallbacksAndMessages(menu);
            handler.postAtTime(new TaskRunnable(this, next, item, menu, 0), menu, SystemClock.uptimeMillis() + 200);
        }
        hovered = item;
        return false;
    }
}
