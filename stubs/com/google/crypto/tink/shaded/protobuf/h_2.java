// Stand-in for Tink's shaded protobuf ByteString under its renamed name (obfuscated h_2): wraps the
// real ByteString; size is its size, n toByteArray and copyFrom copies a range of an array.
package com.google.crypto.tink.shaded.protobuf;

public final class h_2 {
    public final ByteString bytes;

    public h_2(ByteString bytes) {
        this.bytes = bytes;
    }

    public static h_2 copyFrom(byte[] data, int offset, int length) {
        return new h_2(ByteString.copyFrom(data, offset, length));
    }

    public int size() {
        return bytes.size();
    }

    public byte[] n() {
        return bytes.toByteArray();
    }
}
