// Stand-in for a hash-code helper under an obfuscated name (com.google.crypto.tink.shaded.protobuf.T_2):
// e folds a boolean into a running data-class hash, (hash + Boolean.hashCode(value)) * factor; l is
// a composer step the compiled code shares: it ends the open replace group (or node, when isNode),
// starts the replace group key and reads that group's remembered value, as c0.q_2.P reports it; u
// sets a new node's compound key hash and then runs the apply step on it (c0.r_2.p, then c0.r_2.u).
package com.google.crypto.tink.shaded.protobuf;

public final class T_2 {
    private T_2() {
    }

    public static int e(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }

    public static Object l(c0.q_2 composer, boolean isNode, int key) {
        composer.p(isNode);
        composer.b0(key);
        return composer.P();
    }

    public static void u(int keyHash, c0.q_2 composer, kotlin.jvm.functions.Function2<?, ?, ?> setKeyHash, c0.q_2 applyComposer,
                         kotlin.jvm.functions.Function1<?, ?> apply) {
        c0.r_2.p(composer, keyHash, setKeyHash);
        c0.r_2.u(applyComposer, apply);
    }
}
