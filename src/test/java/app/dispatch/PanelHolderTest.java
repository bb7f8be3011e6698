/*
 * Checks that a ToolbarMenuHost shares its menu with the toolbar's menu view, sets itself as that
 * menu's item callback through a PanelHolder, and keeps the activity as its window callback.
 */
package app.dispatch;

import static org.junit.Assert.*;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;

import app.core.MenuBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PanelHolderTest {
    @Test
    public void toolbarMenuKeepsHostAsItemCallback() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        Toolbar toolbar = new Toolbar(a);
        ToolbarMenuHost host = new ToolbarMenuHost(toolbar, a);
        MenuBuilder menu = (MenuBuilder) host.getMenu();
        // The host returns the very builder owned by the toolbar's menu view, not a copy.
        assertSame(toolbar.menuView.getMenu(), menu);
        assertSame(host, ((PanelHolder) menu.itemCallback).panel);
        assertSame(a, host.windowCallback);
    }
}
