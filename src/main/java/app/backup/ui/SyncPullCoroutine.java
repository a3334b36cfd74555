/*
 * Suspend lambda whose state field, fixed by the constructor used, selects what invokeSuspend
 * does. It can store enabled through an Exporter under a SchedulerConfig, add or remove an element
 * in a FlowHolder's activeItems, put or remove a key from ProfileSetupKt.hiddenKey, or handle the
 * sync_pull work. create clones the lambda around a new receiver, and invoke runs the clone's
 * invokeSuspend at once, returning Unit whatever that returns. The receiver must match the state:
 * an Exporter for states 0 and 3, and a CoroutineScope for the others.
 */
package app.backup.ui;

import android.content.Context;

import com.example.ellevel.data.sync.SyncPullWorker;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.state.ConfigScreen;
import app.holders.FlowHolder;
import app.sync.Exporter;
import app.sync.SchedulerConfig;
import app.dashboard2.ProfileSetupKt;

// Suspend lambda whose work depends on the kind; kind 4 schedules or cancels the periodic sync pull
public final class SyncPullCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Holds the receiver set by create for states 0, 1 and 3, the element for state 2 and the
     * Context for state 4 and above, so its runtime type depends on state.
     */
    public Object scope;
    /**
     * Payload supplied by the constructor: a SchedulerConfig for state 0, a FlowHolder for state
     * 2, and a String name or account id for states 3 and 4.
     */
    public final Object arg;
    public final boolean enabled;
    /**
     * Not a resume label: it picks the branch in create, invoke and invokeSuspend and never
     * changes after construction.
     */
    public final int state;

    /**
     * The parameter named scope is stored in arg, not in the scope field, which create fills
     * afterwards. Its type must suit the branch that state selects.
     */
    public SyncPullCoroutine(boolean enabled, Object scope, Continuation continuation, int type) {
        super(2, continuation);
        this.state = type;
        this.enabled = enabled;
        this.arg = scope;
    }

    public SyncPullCoroutine(SchedulerConfig scope, boolean enabled, Continuation continuation) {
        super(2, continuation);
        this.state = 0x0;
        this.arg = scope;
        this.enabled = enabled;
    }

    public SyncPullCoroutine(Context appContext, boolean enabled, String accountId, Continuation continuation) {
        super(2, continuation);
        this.state = 0x4;
        this.arg = accountId;
        this.enabled = enabled;
        this.scope = appContext;
    }

    /**
     * Here the parameter named scope is the FlowHolder kept in arg, and arg is the element kept in
     * the scope field.
     */
    public SyncPullCoroutine(boolean enabled, FlowHolder scope, Object arg, Continuation continuation) {
        super(2, continuation);
        this.state = 0x2;
        this.enabled = enabled;
        this.arg = scope;
        this.scope = arg;
    }


    @Override
    public final Continuation<Unit> create(Object scope, Continuation<?> continuation) {
        SyncPullCoroutine copy;
        switch (state) {
            case 0x0:
                copy = new SyncPullCoroutine((SchedulerConfig) this.arg, this.enabled, continuation);
                copy.scope = scope;
                return (Continuation) copy;
            case 0x1:
                copy = new SyncPullCoroutine(this.enabled, (ConfigScreen) this.arg, continuation, 0x1);
                copy.scope = scope;
                return (Continuation) copy;
            case 0x2:
                FlowHolder ui = (FlowHolder) this.arg;
                scope = this.scope;
                // State 2 discards the incoming receiver: the copy keeps this lambda's element in
                // scope, so invoking it with any CoroutineScope acts on the same element.
                return (Continuation) new SyncPullCoroutine(this.enabled, ui, scope, continuation);
            case 0x3:
                copy = new SyncPullCoroutine(this.enabled, (String) this.arg, continuation,
                        0x3);
                copy.scope = scope;
                return (Continuation) copy;
            // State 4 likewise ignores the receiver and rebuilds from the stored Context, so scope
            // never holds the CoroutineScope passed to invoke.
            default:
                copy = new SyncPullCoroutine(
                        (Context) this.scope,
                        this.enabled,
                        (String) this.arg,
                        continuation);
                return (Continuation) copy;
        }
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        Object result;
        switch (state) {
            case 0x0:
                // invokeSuspend is called directly and none of its branches suspend, so its work
                // is done before invoke returns Unit.
                result = create((Exporter) receiver, (Continuation) completion);
                ((SyncPullCoroutine) result).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 0x1:
                result = create((CoroutineScope) receiver, (Continuation) completion);
                ((SyncPullCoroutine) result).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 0x2:
                result = create((CoroutineScope) receiver, (Continuation) completion);
                ((SyncPullCoroutine) result).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 0x3:
                result = create((Exporter) receiver, (Continuation) completion);
                ((SyncPullCoroutine) result).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                result = create((CoroutineScope) receiver, (Continuation) completion);
                ((SyncPullCoroutine) result).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object unused = this.arg;
        boolean enabled = this.enabled;
        Unit unit = Unit.INSTANCE;
        switch (state) {
            case 0x0:
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                Y1.L_2.O(result);
                Exporter exporter = (Exporter) this.scope;
                SchedulerConfig remember = (SchedulerConfig) unused;
                Object fn = Boolean.valueOf(enabled);
                exporter.set(remember, fn);
                return unit;
            case 0x1:
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                Y1.L_2.O(result);
                CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                return unit;
            case 0x2:
                Object element = this.scope;
                FlowHolder ui = (FlowHolder) unused;
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                Y1.L_2.O(result);
                // true adds the element to activeItems and false removes it, so the same lambda
                // toggles one element's membership.
                if (enabled) {
                    ui.activeItems.add(element);
                } else {
                    ui.activeItems.remove(element);
                }
                return unit;
            case 0x3:
                String name = (String) unused;
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                Y1.L_2.O(result);
                Exporter exporter1 = (Exporter) this.scope;
                // put and remove use the same derived key, so disabling removes exactly the entry
                // that enabling for that name wrote.
                SchedulerConfig key = ProfileSetupKt.hiddenKey(name);
                if (enabled) {
                    fn = Boolean.TRUE;
                    exporter1.put(key, fn);
                } else {
                    exporter1.remove(key);
                }
                return unit;
            default:
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                Y1.L_2.O(result);
                y2.p_2 workManager = y2.p_2.c((Context) this.scope);
                if (enabled) {
                    Class<SyncPullWorker> workerClass = SyncPullWorker.class;
                    TimeUnit minute = TimeUnit.MINUTES;
                    // The SyncPullWorker class, 15 and TimeUnit.MINUTES go into the request
                    // builder. The x2.d_2 built next is then assigned to first.c.j before
                    // first.a() builds the request.
                    x2.r_2 first = new x2.r_2(workerClass, 15L, minute);
                    Set anyOf = i4.o_2.d1(new LinkedHashSet<>());
                    x2.d_2 condition = new x2.d_2(
                            2,
                            false, false, false, false,
                            -1L, -1L, anyOf);
                    first.c.j = condition;
                    Pair[] pairs = new Pair[1];
                    String accountId = (String) unused;
                    // accountId is the only entry in the input data, stored under the key
                    // "accountId" and set on first.c.e.
                    pairs[0] = new Pair("accountId", accountId);
                    p5.g_2 dataBuilder = new p5.g_2(16);
                    Pair pair = pairs[0];
                    String dataKey = (String) pair.getFirst();
                    dataBuilder.z(pair.getSecond(), dataKey);
                    x2.e_2 setupData = dataBuilder.t();
                    first.c.e = setupData;
                    // The enable and disable branches both pass the name "sync_pull", so they
                    // address the same named entry.
                    workManager.b("sync_pull", (x2.x_2) first.a());
                } else {
                    workManager.a("sync_pull");
                }
                return unit;
        }
    }
}
