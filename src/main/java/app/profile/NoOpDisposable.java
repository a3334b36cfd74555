/*
 * dispose has an empty body, so any number of calls changes no state.
 */
package app.profile;

/** Disposable effect result that has nothing to clean up. */
public final
class NoOpDisposable implements c0.G_2 {
@Override
public void dispose() {
}

}
