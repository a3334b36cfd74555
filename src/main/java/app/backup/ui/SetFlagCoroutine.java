/*
 * Suspend lambda that writes a fixed value under its key through an Exporter receiver: kind 0
 * stores the Float 0.5 and any other kind stores Boolean.TRUE. invoke clones the lambda with
 * create and runs the clone's invokeSuspend right away, returning Unit. The two invoke branches do
 * the same thing.
 */
package app.backup.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.sync.Exporter;
import app.sync.SchedulerConfig;

public final class SetFlagCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object scope;
    public final int kind;
    public final SchedulerConfig key;

    /**
     * Kind is stored as given, but create maps every nonzero kind to 1. A lambda built with kind 5
     * therefore writes TRUE, and its copies hold kind 1.
     */
    public SetFlagCoroutine(SchedulerConfig key, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.key = key;
    }


    @Override
    public final Object invoke(Object p1, Object p2) {
        Object result;
        Exporter exporter = (Exporter) p1;
        Continuation continuation = (Continuation) p2;
        switch (this.kind) {
            case 0x0:
                result = Unit.INSTANCE;
                SetFlagCoroutine next = (SetFlagCoroutine) this.create(exporter, continuation);
                next.invokeSuspend(Unit.INSTANCE);
                return result;
            default:
                result = Unit.INSTANCE;
                next = (SetFlagCoroutine) this.create(exporter, continuation);
                next.invokeSuspend(Unit.INSTANCE);
                return result;
        }

    }

    /**
     * The copy carries the same key and holds the receiver in scope; this instance's own scope is
     * left untouched.
     */
    @Override
    public final Continuation create(Object p1, Continuation<?> p2) {
        SetFlagCoroutine copy;
        SchedulerConfig arg0;
        switch (this.kind) {
            case 0x0:
                arg0 = this.key;
                copy = new SetFlagCoroutine(arg0, p2, 0x0);
                copy.scope = p1;
                return copy;
            default:
                arg0 = this.key;
                copy = new SetFlagCoroutine(arg0, p2, 0x1);
                copy.scope = p1;
                return copy;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Despite its name this value is returned by both branches, so invokeSuspend always
        // completes with Unit and never suspends.
        Object unused = Unit.INSTANCE;
        CoroutineSingletons suspended;
        Object fn;
        switch (this.kind) {
            case 0x0:
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                Y1.L_2.O(result);
                Exporter ex = (Exporter) this.scope;
                SchedulerConfig key = this.key;
                fn = Float.valueOf(0.5f);
                ex.set(key, fn);
                return unused;
            default:
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                Y1.L_2.O(result);
                ex = (Exporter) this.scope;
                key = this.key;
                fn = Boolean.TRUE;
                ex.set(key, fn);
                return unused;
        }
    }
}
