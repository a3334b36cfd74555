// Stand-in for Tink's ParametersSerializer (renamed keyserial.ParametersSerializer): the parameters
// class and the function that serializes them.
package keyserial;

import java.security.GeneralSecurityException;

public final class ParametersSerializer {
    public final Class<?> parametersClass;
    private final ParametersSerializationFunction function;

    public ParametersSerializer(Class<?> parametersClass, ParametersSerializationFunction function) {
        this.parametersClass = parametersClass;
        this.function = function;
    }

    public SerializedParameters serializeParameters(keys.Parameters parameters) throws GeneralSecurityException {
        return function.serializeParameters(parameters);
    }
}
