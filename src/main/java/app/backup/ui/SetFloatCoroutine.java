/*
 * Suspend lambda that writes one float under a SchedulerConfig key through the Exporter passed as
 * receiver. invoke clones it with create, which copies key and value and stores the receiver in
 * scope, then runs the clone's invokeSuspend immediately.
 */
package app.backup.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.sync.Exporter;
import app.sync.SchedulerConfig;

public final class SetFloatCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final SchedulerConfig key;
    public final float value;

    public SetFloatCoroutine(SchedulerConfig key, float value, Continuation continuation) {
        super(2, continuation);
        this.key = key;
        this.value = value;
    }

    /**
     * Each call yields a new instance and leaves this lambda's own scope unset, so one lambda can
     * serve many receivers.
     */
    @Override
    public final Continuation create(Object p1, Continuation<?> p2) {
        SetFloatCoroutine copy;
        SchedulerConfig arg0 = this.key;
        copy = new SetFloatCoroutine(arg0, this.value, p2);
        copy.scope = p1;
        return copy;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        SetFloatCoroutine next = (SetFloatCoroutine) this.create((Exporter) p1, (Continuation) p2);
        next.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Y1.L_2.O(result);
        Exporter exporter = (Exporter) this.scope;
        // The float is boxed before the write; for example, 0.75f reaches exporter.set as a Float
        // holding 0.75.
        Float val = Float.valueOf(this.value);
        exporter.set(this.key, val);
        return Unit.INSTANCE;
    }
}
