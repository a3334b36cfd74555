// Stand-in for Compose's ComposableLambdaImpl under a renamed name (composable.ComposableLambda):
// the same composable lambda as k0.d_2 (block, tracked, key), whose body gets the composer as a
// c0.q_2.
package composable;

public final class ComposableLambda extends k0.d_2 {
    public ComposableLambda(Object block, boolean tracked, int key) {
        super(block, tracked, key);
    }
}
