// Stand-in for Tink's ParametersSerializationFunction (renamed keyserial.ParametersSerializationFunction, nested in Tink's internal serializer classes).
package keyserial;

import java.security.GeneralSecurityException;

public interface ParametersSerializationFunction {
    SerializedParameters serializeParameters(keys.Parameters parameters) throws GeneralSecurityException;
}
