/*
 * The single cascade edge, from customers to customer_locations through customerId, with
 * disposition CASCADE_COMPONENT. It has no fields, and toString spells out the edge and why the
 * child rows depend on the parent.
 */
package app.cascade;

public final class CustomerLocationEdge {
    /** The parent table, customers. */
    public final String getParentTable() {
        return "customers";
    }

    /** The child table, customer_locations. */
    public final String getChildTable() {
        return "customer_locations";
    }

    /** The child's column that holds the parent's id, customerId. */
    public final String getChildColumn() {
        return "customerId";
    }

    public final CascadeDisposition getKind() {
        return CascadeDisposition.CASCADE_COMPONENT;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof CustomerLocationEdge) || CascadeDisposition.CASCADE_COMPONENT != CascadeDisposition.CASCADE_COMPONENT) {
                return false;
            }
            return true;
        }
        return true;
    }

    public final int hashCode() {
        // Only the disposition's hash is mixed with fixed numbers, so every instance gets the same
        // hashCode.
        return ((CascadeDisposition.CASCADE_COMPONENT.hashCode() - 1737897457) * 31) - 386406877;
    }

    public final String toString() {
        return "Edge(parent=customers, child=customer_locations, column=customerId, disposition=" + CascadeDisposition.CASCADE_COMPONENT + ", why=An address the customer is served at. It is a part of the customer and means nothing without them.)";
    }
}
