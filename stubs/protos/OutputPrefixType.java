// Stand-in for Tink's proto OutputPrefixType (renamed protos.OutputPrefixType): the same constants in
// the same order and numbers; tink gives the real enum.
package protos;

public enum OutputPrefixType {
    UNKNOWN_PREFIX, TINK, LEGACY, RAW, CRUNCHY;

    public int getNumber() {
        return ordinal();
    }

    public com.google.crypto.tink.proto.OutputPrefixType tink() {
        return com.google.crypto.tink.proto.OutputPrefixType.forNumber(ordinal());
    }
}
