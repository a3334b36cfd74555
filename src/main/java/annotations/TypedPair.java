/*
 * Immutable pair that holds an Element and a MultiBuilder in public final fields.
 */
package annotations;

import holders.Element;

import app.dbmigration.MultiBuilder;

public final class TypedPair {

    public final Element first;
    public final MultiBuilder second;

    public TypedPair(Element first, MultiBuilder second) {
        this.first = first;
        this.second = second;
    }
}
