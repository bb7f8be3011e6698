package app.widget;

import android.content.Context;
import android.view.MenuItem;
import android.widget.ArrayAdapter;

import java.util.ArrayList;

import app.core.MenuBuilder;

// A list popup window that lists a menu's items by title; its list view is tagged with it.
public final class MenuListPopup extends ListPopup {
    public final MenuBuilder menu;

    public MenuListPopup(Context context, MenuBuilder menu) {
        super(context);
        this.menu = menu;
        // Titles are copied once here, so items added or retitled later do not show.
        ArrayList<CharSequence> titles = new ArrayList<>();
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            titles.add(item.getTitle());
        }
        setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, titles));
    }

    @Override
    public void show() {
        super.show();
        // The tag is set after super.show() because the list view exists only once shown. Code
        // holding the list view can reach this popup through it.
        getListView().setTag(this);
    }
}
