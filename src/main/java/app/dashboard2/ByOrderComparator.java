/*
 * Sorts TileInput objects by position, lowest first.
 */
package app.dashboard2;

import stdlib.StdlibFunctions;

import java.util.Comparator;

public final class ByOrderComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object left, Object right) {
        return StdlibFunctions.compareValues(((TileInput) left).getPosition(), ((TileInput) right).getPosition());
    }
}
