// Stand-in for Tink's KeyParser (renamed keyserial.KeyParser): the type URL it parses (its object
// identifier) and the function that parses it.
package keyserial;

import bytes.ByteArrayValue;

import java.security.GeneralSecurityException;

public final class KeyParser {
    public final ByteArrayValue objectIdentifier;
    private final KeyParsingFunction function;

    public KeyParser(ByteArrayValue objectIdentifier, KeyParsingFunction function) {
        this.objectIdentifier = objectIdentifier;
        this.function = function;
    }

    public keys.Key parseKey(SerializedKey serialization) throws GeneralSecurityException {
        return function.parseKey(serialization);
    }
}
