// Stand-in for Tink's Parameters (renamed keys.Parameters): each subclass wraps the real parameters.
package keys;

public abstract class Parameters {
    /** The real Tink parameters this one wraps. */
    public abstract com.google.crypto.tink.Parameters tink();
}
