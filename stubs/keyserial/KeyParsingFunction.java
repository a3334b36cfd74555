// Stand-in for Tink's KeyParsingFunction (renamed keyserial.KeyParsingFunction, nested in Tink's internal serializer classes).
package keyserial;

import java.security.GeneralSecurityException;

public interface KeyParsingFunction {
    keys.Key parseKey(SerializedKey serialization) throws GeneralSecurityException;
}
