// Stand-in for Tink's proto KeyData.KeyMaterialType (renamed protos.KeyMaterialType): the same constants with the same numbers;
// tink gives the real constant and of the stand-in for a real one.
package protos;

public enum KeyMaterialType {
    UNKNOWN_KEYMATERIAL, SYMMETRIC, ASYMMETRIC_PRIVATE, ASYMMETRIC_PUBLIC, REMOTE;

    public int getNumber() {
        return ordinal();
    }

    public com.google.crypto.tink.proto.KeyData.KeyMaterialType tink() {
        return com.google.crypto.tink.proto.KeyData.KeyMaterialType.forNumber(ordinal());
    }

    public static KeyMaterialType of(com.google.crypto.tink.proto.KeyData.KeyMaterialType value) {
        return values()[value.getNumber()];
    }
}
