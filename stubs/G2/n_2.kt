// Stand-in for a material3 slot's captured values (obfuscated G2.n_2): i is the slot's modifier
// (a q0.r_2) and k its content (a k0.d_2).
package G2

class n_2(@JvmField val i: Any?, @JvmField val k: Any?)
