package app.compat;

import android.view.MenuItem;

// A menu item of the compat menus, which the library wraps before handing out.
public interface CompatMenuItem extends MenuItem {
}
