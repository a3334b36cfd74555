// Stand-in for an atomic int (obfuscated k0.a_2): the real AtomicInteger.
package k0

typealias a_2 = java.util.concurrent.atomic.AtomicInteger
