// Stand-in for a hash-code helper under an obfuscated name (com.google.crypto.tink.shaded.protobuf.T_2):
// e folds a boolean into a running data-class hash, (hash + Boolean.hashCode(value)) * factor.
package com.google.crypto.tink.shaded.protobuf;

public final class T_2 {
    private T_2() {
    }

    public static int e(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }
}
