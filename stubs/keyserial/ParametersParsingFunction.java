// Stand-in for Tink's ParametersParsingFunction (renamed keyserial.ParametersParsingFunction, nested in Tink's internal serializer classes).
package keyserial;

import java.security.GeneralSecurityException;

public interface ParametersParsingFunction {
    keys.Parameters parseParameters(SerializedParameters serialization) throws GeneralSecurityException;
}
