// Stand-in for Tink's ParametersParser (renamed keyserial.ParametersParser): the type URL it parses
// (its object identifier) and the function that parses it.
package keyserial;

import bytes.ByteArrayValue;

import java.security.GeneralSecurityException;

public final class ParametersParser {
    public final ByteArrayValue objectIdentifier;
    private final ParametersParsingFunction function;

    public ParametersParser(ByteArrayValue objectIdentifier, ParametersParsingFunction function) {
        this.objectIdentifier = objectIdentifier;
        this.function = function;
    }

    public keys.Parameters parseParameters(SerializedParameters serialization) throws GeneralSecurityException {
        return function.parseParameters(serialization);
    }
}
