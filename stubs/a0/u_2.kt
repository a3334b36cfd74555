// Stand-in for a kind-dispatching wrapper (obfuscated a0.u_2): kind and the source it wraps.
package a0

class u_2(@JvmField val kind: Int, @JvmField val source: u_2?)
