// Stand-in for a compiled no-argument action (obfuscated c0.r0_2): the real Function0.
package c0

typealias r0_2 = () -> Unit
