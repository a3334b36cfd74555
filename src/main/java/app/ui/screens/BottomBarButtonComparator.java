/*
 * Orders BottomBarButtonEntity objects by their position values, using Y1.L_2.h for the
 * comparison. The Comparator is raw, so an element of any other type fails the cast with
 * ClassCastException.
 */
package app.ui.screens;

import java.util.Comparator;

import room.bottombar.BottomBarButtonEntity;

/** Comparator to sort bottom bar buttons by position. */
public final class BottomBarButtonComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return Y1.L_2.h(((BottomBarButtonEntity) first).getPosition(), ((BottomBarButtonEntity) second).getPosition());
    }
}
