/*
 * Base for classes that resolve a label through refresh and that wrap support menu items for a
 * context. Wrapping caches one WrappedMenuItem per CompatMenuItem in a SimpleMap created on first
 * use. The wrappedItems field is read by both resolveLabel and wrapMenuItem.
 */
package app.core;

import android.content.Context;
import android.view.MenuItem;

import app.collection.SimpleMap;
import app.compat.CompatMenuItem;
import app.defaults.Defaults;

public abstract class MenuItemWrapper {
    public Object wrappedItems;
    public String label;
    public Object context;

    public abstract boolean refresh(Context context);

    public MenuItemWrapper(Context context) {
        this.context = context;
    }

    public MenuItemWrapper(int mode) {
        // Any mode other than 2 gets a context from Defaults.create(); mode 2 leaves it null.
        if (mode != 2) {
            this.context = Defaults.create();
        }
    }

    // Refreshes, then hands back the shared slot as text.
    public String resolveLabel(Context context) {
        refresh(context);
        return (String) this.wrappedItems;
    }

    public final MenuItem wrapMenuItem(MenuItem menuItem) {
        if (menuItem instanceof CompatMenuItem) {
            CompatMenuItem supportItem = (CompatMenuItem) menuItem;
            if (this.wrappedItems == null) {
                this.wrappedItems = new SimpleMap();
            }
            // A repeated item gets back its cached wrapper, so each item keeps the same wrapper.
            // Items that are not CompatMenuItem pass through unchanged.
            MenuItem item = (MenuItem) ((SimpleMap) this.wrappedItems).getOrDefault(supportItem, null);
            if (item == null) {
                item = new WrappedMenuItem((Context) this.context, supportItem);
                ((SimpleMap) this.wrappedItems).put(supportItem, item);
            }
            return item;
        }
        return menuItem;
    }
}
