/*
 * A Flow whose collect never hands the downstream collector to source directly but wraps it in a
 * new FieldCollector on every call, and returns either the suspension marker or h4.G_2.a.
 */
package sync2;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Collects [source] through a FieldCollector built with [tag] and [mode].
 */
public final class TaggedFlow implements Flow {

    public final int mode;

    public final Flow source;
    public final String tag;

    public TaggedFlow(Flow flow, String str, int i) {
        this.mode = i;
        this.source = flow;
        this.tag = str;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, kotlin.coroutines.Continuation continuation) {
        // Mode 0 builds the FieldCollector with 0; any other mode, e.g. 5, builds it with 1.
        switch (this.mode) {
            case 0:
                FieldCollector fieldCollector = new FieldCollector(flowCollector, this.tag, 0);
                Object obj = this.source.collect(fieldCollector, (continuation));
                // A COROUTINE_SUSPENDED result from source.collect is passed up unchanged; any
                // other result is replaced by h4.G_2.a.
                return obj == n4.a_2.COROUTINE_SUSPENDED ? obj : h4.G_2.a;
            default:
                FieldCollector fieldCollector2 = new FieldCollector(flowCollector, this.tag, 1);
                Object obj2 = this.source.collect(fieldCollector2, (continuation));
                return obj2 == n4.a_2.COROUTINE_SUSPENDED ? obj2 : h4.G_2.a;
        }
    }
}
