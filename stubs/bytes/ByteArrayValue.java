// Stand-in for Tink's util.Bytes (renamed bytes.ByteArrayValue): an immutable copy of some bytes,
// made through the real Bytes; data is the copy.
package bytes;

import com.google.crypto.tink.util.Bytes;

public final class ByteArrayValue {
    public final byte[] data;

    public ByteArrayValue(Bytes bytes) {
        this.data = bytes.toByteArray();
    }

    public static ByteArrayValue copyFrom(byte[] data) {
        return new ByteArrayValue(Bytes.copyFrom(data));
    }

    public byte[] toByteArray() {
        return data.clone();
    }
}
