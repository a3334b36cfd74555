/*
 * Static lookup from table names to a pair of short names; for example, customers maps to the pair
 * customer and customers. It also holds a shared empty set.
 */
package app.cascade;

import h4.l_2;

import i4.C_2;
import i4.y_2;

public abstract class TableAliases {
    public static final Object aliases;
    public static final y_2 emptySet;

    static {
        l_2 pair = new l_2("customer", "customers");
        l_2 pair1 = new l_2("address", "addresses");
        aliases = C_2.X(new l_2("customers", pair), new l_2("customer_locations", pair1));
        emptySet = y_2.e;
    }
}
