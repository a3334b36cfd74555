// Stand-in for the stdlib's Ref.IntRef (obfuscated kotlin.jvm.internal.E_2): e is its element.
// Java, as Kotlin may not declare classes in the kotlin package.
package kotlin.jvm.internal;

public final class E_2 {
    public int e;
}
