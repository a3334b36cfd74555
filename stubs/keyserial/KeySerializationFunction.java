// Stand-in for Tink's KeySerializationFunction (renamed keyserial.KeySerializationFunction, nested in Tink's internal serializer classes).
package keyserial;

import java.security.GeneralSecurityException;

public interface KeySerializationFunction {
    SerializedKey serializeKey(keys.Key key) throws GeneralSecurityException;
}
