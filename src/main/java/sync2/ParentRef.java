/*
 * Every ParentRef equals every other one, and hashCode returns one constant for all of them, so
 * any two instances are interchangeable as keys.
 */
package sync2;

/**
 * Parent reference of a synced table: the customers table, linked by customerId.
 */
public final class ParentRef {

    @Override
    public final boolean equals(Object obj) {
        return this == obj || obj instanceof ParentRef;
    }

    @Override
    public final int hashCode() {
        return 1132599268;
    }

    @Override
    public final String toString() {
        return "ParentRef(parentTable=customers, fkField=customerId)";
    }
}
