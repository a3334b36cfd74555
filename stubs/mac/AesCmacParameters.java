// Stand-in for Tink's AesCmacParameters (renamed mac.AesCmacParameters): wraps the real parameters.
package mac;

public final class AesCmacParameters extends keys.Parameters {
    public final com.google.crypto.tink.mac.AesCmacParameters parameters;

    public AesCmacParameters(com.google.crypto.tink.mac.AesCmacParameters parameters) {
        this.parameters = parameters;
    }

    @Override
    public com.google.crypto.tink.Parameters tink() {
        return parameters;
    }
}
