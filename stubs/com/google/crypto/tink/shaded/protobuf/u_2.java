// Stand-in for Tink's shaded protobuf GeneratedMessageLite.Builder (obfuscated u_2): h is the message
// being built (a protos stand-in, itself over a real builder), e is copyOnWrite (nothing to copy:
// each stand-in has its own builder) and b is build.
package com.google.crypto.tink.shaded.protobuf;

public final class u_2 {
    public final Object h;

    public u_2(Object message) {
        this.h = message;
    }

    public void e() {
    }

    public Object b() {
        return h;
    }
}
