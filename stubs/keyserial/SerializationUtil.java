// Stand-in for Tink's internal.Util (renamed keyserial.SerializationUtil): asciiBytes is
// toBytesFromPrintableAscii.
package keyserial;

import bytes.ByteArrayValue;

import com.google.crypto.tink.internal.Util;

public final class SerializationUtil {
    private SerializationUtil() {
    }

    public static ByteArrayValue asciiBytes(String text) {
        return new ByteArrayValue(Util.toBytesFromPrintableAscii(text));
    }
}
