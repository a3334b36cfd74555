// Stand-in for the stdlib's Ref.BooleanRef (obfuscated kotlin.jvm.internal.C_2): e is its element.
// Java, as Kotlin may not declare classes in the kotlin package.
package kotlin.jvm.internal;

public final class C_2 {
    public boolean e;
}
