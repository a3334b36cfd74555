/*
 * Exposes one k0.d_2, built once from TableSink.instance, false and a fixed int.
 */
package app.sync;

/** Cached composable lambda. */
public abstract class ComposableCache {
    public static final k0.d_2 composableCache = new k0.d_2(TableSink.instance, false, 1742531547);
}
