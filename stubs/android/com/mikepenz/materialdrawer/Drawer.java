package com.mikepenz.materialdrawer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;

/**
 * Stand-in for the drawer library: a list of named items beside the content; a click hands the
 * callback the view, the position and the item.
 */
public class Drawer extends ListView {
    public Drawer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setItems(OnDrawerItemClickListener callback, IDrawerItem... items) {
        setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, items));
        // The callback's boolean result is ignored here; in the library, returning false lets the
        // drawer close after the click.
        setOnItemClickListener((parent, view, position, id) -> callback.onItemClick(view, position, items[position]));
    }

    /**
     * The item click callback.
     */
    public interface OnDrawerItemClickListener {
        boolean onItemClick(View view, int position, IDrawerItem drawerItem);
    }
}
