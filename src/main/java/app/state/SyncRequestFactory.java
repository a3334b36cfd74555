/*
 * Turns the state held by a ConfigScreen into either an item for a given index or a
 * ProjectionCommand. resolveItem wraps only the snapshotState read in a save-and-restore block,
 * then builds the item from the value it read.
 */
package app.state;

import app.compose.SwitchLambda;

import app.projection.ProjectionCommand;

import app.reconcile.SnapshotCarrier;

import kotlin.jvm.functions.Function1;

/**
 * Builds items and projection commands from the state held by a ConfigScreen.
 */
public final class SyncRequestFactory {

    public final ConfigScreen store;

    public SyncRequestFactory(ConfigScreen store) {
        this.store = store;
    }

    // resolve index -> SnapshotCarrier; the state is read without being observed
    public static SnapshotCarrier resolveItem(
            SyncRequestFactory factory,
            int index) {
        ConfigScreen store = factory.store;
        o0.f_2 snapshot = o0.q_2.e();
        Function1 readObserver = snapshot != null ? snapshot.e() : null;
        o0.f_2 previous = o0.q_2.h(snapshot);
        AppSnapshot value;
        try {
            value = (AppSnapshot) store.snapshotState.getValue();
        } finally {
            // This runs in finally, so the saved snapshot, the previous value and the read
            // observer are handed back even when getValue or the AppSnapshot cast throws.
            o0.q_2.k(snapshot, previous, readObserver);
        }
        // The item list and the SwitchLambda both take the same AppSnapshot object, so they work
        // from one read.
        return store.itemFactory.create(
                index,
                value.items,
                store.layoutSpec,
                new SwitchLambda(index, value));
    }

    public ProjectionCommand buildState() {

        AppSnapshot snapshot = store.snapshot();
        return new ProjectionCommand(15, snapshot);
    }
}
