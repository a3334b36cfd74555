/*
 * Immutable pairing of a SourceHolder with an int index that implements Indexed; the constructor
 * takes source first and index second.
 */
package app.state;

import app.source.SourceHolder;

import app.index.Indexed;

/**
 * Pairs a SourceHolder with an index.
 */
public final class TaggedSource implements Indexed {

    public final int index;
    public final SourceHolder source;

    public TaggedSource(
            SourceHolder source,
            int index) {
        this.index = index;
        this.source = source;
    }
}
