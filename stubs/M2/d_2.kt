// Stand-in for Coil 2's EventListener (obfuscated M2.d_2): the real listener.
package M2

class d_2(@JvmField val real: coil.EventListener)
