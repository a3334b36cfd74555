// Stand-in for Tink's proto HashType (renamed protos.HashType): the same constants with the same numbers;
// tink gives the real constant and of the stand-in for a real one.
package protos;

public enum HashType {
    UNKNOWN_HASH, SHA1, SHA384, SHA256, SHA512, SHA224;

    public int getNumber() {
        return ordinal();
    }

    public com.google.crypto.tink.proto.HashType tink() {
        return com.google.crypto.tink.proto.HashType.forNumber(ordinal());
    }

    public static HashType of(com.google.crypto.tink.proto.HashType value) {
        return values()[value.getNumber()];
    }
}
