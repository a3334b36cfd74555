// Stand-in for Tink's Key (renamed keys.Key): each subclass wraps the real key.
package keys;

public abstract class Key {
    /** The real Tink key this one wraps. */
    public abstract com.google.crypto.tink.Key tink();
}
