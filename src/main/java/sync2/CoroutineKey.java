/*
 * Has no members beyond Key, the one shared instance that CoroutineElement.getKey returns.
 */
package sync2;

// Context key of CoroutineElement.
public final class CoroutineKey implements m4.h_2 {
    public static final CoroutineKey Key = new CoroutineKey();
}
