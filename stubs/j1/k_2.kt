// Stand-in for a fixed State (obfuscated j1.k_2): its value never changes.
package j1

class k_2<T>(override val value: T) : c0.T0<T>
