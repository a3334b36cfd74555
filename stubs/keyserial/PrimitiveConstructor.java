// Stand-in for Tink's PrimitiveConstructor.PrimitiveConstructionFunction (renamed
// keyserial.PrimitiveConstructor): builds the primitive of a key.
package keyserial;

import java.security.GeneralSecurityException;

public interface PrimitiveConstructor {
    Object constructPrimitive(keys.Key key) throws GeneralSecurityException;
}
