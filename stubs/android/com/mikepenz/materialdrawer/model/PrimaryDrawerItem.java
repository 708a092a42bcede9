package com.mikepenz.materialdrawer.model;

import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;

/**
 * Stand-in for the drawer library's item: a name and an identifier.
 */
public class PrimaryDrawerItem implements IDrawerItem {
    private final String name;
    private final long identifier;

    /**
     * The library sets these with withName and withIdentifier instead.
     */
    public PrimaryDrawerItem(String name, long identifier) {
        this.name = name;
        this.identifier = identifier;
    }

    @Override
    public long getIdentifier() {
        return identifier;
    }

    @Override
    public String toString() {
        return name;
    }
}
