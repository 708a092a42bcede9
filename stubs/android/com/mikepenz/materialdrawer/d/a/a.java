package com.mikepenz.materialdrawer.d.a;

/**
 * Stand-in for the drawer library's item: a name and an identifier.
 */
public class a {
    private final String name;
    private final long identifier;

    public a(String name, long identifier) {
        this.name = name;
        this.identifier = identifier;
    }

    /** The identifier. */
    public long d() {
        return identifier;
    }

    @Override
    public String toString() {
        return name;
    }
}
