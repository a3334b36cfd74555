// Stand-in for Tink's KeySerializer (renamed keyserial.KeySerializer): the key class and the
// function that serializes its keys.
package keyserial;

import java.security.GeneralSecurityException;

public final class KeySerializer {
    public final Class<?> keyClass;
    private final KeySerializationFunction function;

    public KeySerializer(Class<?> keyClass, KeySerializationFunction function) {
        this.keyClass = keyClass;
        this.function = function;
    }

    public SerializedKey serializeKey(keys.Key key) throws GeneralSecurityException {
        return function.serializeKey(key);
    }
}
