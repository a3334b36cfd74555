// Stand-in for a cancellable handle (renamed tasks.Cancelable, kotlinx.coroutines' DisposableHandle
// form): cancel lets go of what it holds.
package tasks;

public interface Cancelable {
    void cancel();
}
