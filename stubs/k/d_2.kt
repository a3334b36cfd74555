// Stand-in for appcompat's cascading menu's showing entry (obfuscated k.d_2): b is its menu.
package k

class d_2(@JvmField val b: h_2)
