/*
 * Only getIdentifier exists here, unlike the library's much larger item interface.
 */
package com.mikepenz.materialdrawer.model.interfaces;

/**
 * Stand-in for the drawer library's item type.
 */
public interface IDrawerItem {
    long getIdentifier();
}
