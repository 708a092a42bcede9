package com.mikepenz.materialdrawer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.mikepenz.materialdrawer.d.a.a;

/**
 * Stand-in for the drawer library: a list of named items beside the content; a click hands the
 * callback the view, the position and the item.
 */
public class Drawer extends ListView {
    public Drawer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setItems(d_2 callback, a... items) {
        setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, items));
        setOnItemClickListener((parent, view, position, id) -> callback.a(view, position, items[position]));
    }
}
