/*
 * Static registry of dashboard tiles: a fixed list holding only the home screen tile, and a map
 * from tile id to tile built once when the class loads.
 */
package app.dashboard2;

import stdlib.StdlibFunctions;

import app.ui.screens.Screen;

import session.DelayAction;

import collections.IterableExtensions;
import collections.MapExtensions;

import java.util.LinkedHashMap;
import java.util.List;

public abstract class PageRegistry {
    public static final List entries = StdlibFunctions.listOf(new DashTile(Screen.HOME.route, new DelayAction(27), new DelayAction(28)));
    public static final LinkedHashMap byKey;

    static {
        // Index the entries by id, keeping their order.
        List list = entries;
        // The capacity comes from the list size, using 10 when the size is unknown, and is never
        // below 16, so even one entry gets a 16-slot table.
        int capacity = MapExtensions.mapCapacity(IterableExtensions.collectionSizeOrDefault(list, 10));
        if (capacity < 16) {
            capacity = 16;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
        for (Object entry : list) {
            // If two tiles share an id, the later tile replaces the value but keeps the first
            // tile's place in iteration order.
            linkedHashMap.put(((DashTile) entry).getId(), entry);
        }
        byKey = linkedHashMap;
    }
}
