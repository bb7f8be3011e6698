/*
 * Lets a CompatMenuItem be used wherever a plain MenuItem is expected. Getters return the item's
 * own answer. Each setter calls the item's setter, then passes the result to self. self drops that
 * result and returns this wrapper, so chained calls keep going through the wrapper.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.ActionProvider;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

import app.compat.CompatMenuItem;

// A plain MenuItem over a compat item: every call goes to the item, and setters return the wrapper.
public final class WrappedMenuItem implements MenuItem {
    /**
     * Every piece of state lives in this item; the wrapper holds nothing else.
     */
    public final CompatMenuItem item;

    public WrappedMenuItem(Context context, CompatMenuItem item) {
        this.item = item;
    }

    /**
     * The argument is evaluated first, so the item's setter has already run. For example,
     * setTitle("A").setChecked(true) calls both setters on the item, and each call returns the
     * wrapper.
     */
    private MenuItem self(Object ignored) {
        return this;
    }

    /**
     * The getters forward directly, and their values come back unwrapped.
     */
    public int getItemId() { return item.getItemId(); }
    public int getGroupId() { return item.getGroupId(); }
    public int getOrder() { return item.getOrder(); }
    public MenuItem setTitle(CharSequence t) { return self(item.setTitle(t)); }
    public MenuItem setTitle(int t) { return self(item.setTitle(t)); }
    public CharSequence getTitle() { return item.getTitle(); }
    public MenuItem setTitleCondensed(CharSequence t) { return self(item.setTitleCondensed(t)); }
    public CharSequence getTitleCondensed() { return item.getTitleCondensed(); }
    public MenuItem setIcon(Drawable d) { return self(item.setIcon(d)); }
    public MenuItem setIcon(int d) { return self(item.setIcon(d)); }
    public Drawable getIcon() { return item.getIcon(); }
    public MenuItem setIntent(Intent i) { return self(item.setIntent(i)); }
    public Intent getIntent() { return item.getIntent(); }
    public MenuItem setShortcut(char n, char a) { return self(item.setShortcut(n, a)); }
    public MenuItem setNumericShortcut(char n) { return self(item.setNumericShortcut(n)); }
    public char getNumericShortcut() { return item.getNumericShortcut(); }
    public MenuItem setAlphabeticShortcut(char a) { return self(item.setAlphabeticShortcut(a)); }
    public char getAlphabeticShortcut() { return item.getAlphabeticShortcut(); }
    public MenuItem setCheckable(boolean c) { return self(item.setCheckable(c)); }
    public boolean isCheckable() { return item.isCheckable(); }
    public MenuItem setChecked(boolean c) { return self(item.setChecked(c)); }
    public boolean isChecked() { return item.isChecked(); }
    public MenuItem setVisible(boolean v) { return self(item.setVisible(v)); }
    public boolean isVisible() { return item.isVisible(); }
    public MenuItem setEnabled(boolean e) { return self(item.setEnabled(e)); }
    public boolean isEnabled() { return item.isEnabled(); }
    public boolean hasSubMenu() { return item.hasSubMenu(); }
    /**
     * The SubMenu comes straight from the item and is not wrapped.
     */
    public SubMenu getSubMenu() { return item.getSubMenu(); }
    public MenuItem setOnMenuItemClickListener(OnMenuItemClickListener l) { return self(item.setOnMenuItemClickListener(l)); }
    public ContextMenu.ContextMenuInfo getMenuInfo() { return item.getMenuInfo(); }
    /**
     * This setter returns void in MenuItem, so it has no self step.
     */
    public void setShowAsAction(int a) { item.setShowAsAction(a); }
    public MenuItem setShowAsActionFlags(int a) { return self(item.setShowAsActionFlags(a)); }
    public MenuItem setActionView(View v) { return self(item.setActionView(v)); }
    public MenuItem setActionView(int v) { return self(item.setActionView(v)); }
    public View getActionView() { return item.getActionView(); }
    public MenuItem setActionProvider(ActionProvider p) { return self(item.setActionProvider(p)); }
    public ActionProvider getActionProvider() { return item.getActionProvider(); }
    /**
     * The expand and collapse calls return the item's own boolean result.
     */
    public boolean expandActionView() { return item.expandActionView(); }
    public boolean collapseActionView() { return item.collapseActionView(); }
    public boolean isActionViewExpanded() { return item.isActionViewExpanded(); }
    public MenuItem setOnActionExpandListener(OnActionExpandListener l) { return self(item.setOnActionExpandListener(l)); }
}
