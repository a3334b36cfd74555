// Stand-in for the stdlib's KTypeBase (obfuscated kotlin.jvm.internal.s_2): a Kotlin type that may
// carry its Java type. Types built by the real libraries implement KTypeBase, not this stand-in, so
// checks against it fail and callers fall back to working the Java type out themselves.
package kotlin.jvm.internal;

public interface s_2 extends KTypeBase {
}
