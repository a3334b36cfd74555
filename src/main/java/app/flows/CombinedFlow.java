/*
 * Flow that picks how it collects from kind. Kind 0 combines an array of flows through the kotlinx
 * combineInternal, and any other kind forwards a ProjectedFlow through an EmitCollector.
 */
package app.flows;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.CombineKt;

import app.backup.ui.EmitCollector;

import app.flow.ProjectedFlow;

public final class CombinedFlow implements Flow {

    public final int kind;
    /**
     * Typed Object because it holds a Flow[] for kind 0 and a ProjectedFlow for every other kind.
     * A kind that does not match the stored object fails with ClassCastException only when collect
     * runs.
     */
    public final Object flows;

    public CombinedFlow(int kind, Object projected) {
        this.kind = kind;
        this.flows = projected;
    }

    @Override
    public final Object collect(
            FlowCollector collector,
            Continuation continuation) {
        switch (kind) {
            case 0:
                Flow[] flowArray = (Flow[]) flows;
                Object result = CombineKt.combineInternal(
                        collector,
                        flowArray,
                        new FlowArrayTransform(0, flowArray),
                        new FlowCombiner(3, null),
                        continuation);
                // COROUTINE_SUSPENDED is passed back unchanged so the caller suspends; any other
                // completion result is replaced by Unit.
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            default:
                result = ((ProjectedFlow) (flows)).collect(
                        new EmitCollector(collector, 3),
                        continuation);
                return (Object) (result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE);
        }
    }
}
