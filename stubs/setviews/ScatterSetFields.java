// Stand-in helper for androidx.collection's ScatterSet table (its elements and metadata fields are
// public to Java, internal to Kotlin): reads them.
package setviews;

import androidx.collection.ScatterSet;

final class ScatterSetFields {
    private ScatterSetFields() {}

    static Object[] elements(ScatterSet<?> set) {
        return set.elements;
    }

    static long[] metadata(ScatterSet<?> set) {
        return set.metadata;
    }
}
