// Stand-in for Coil 2's ComponentRegistry (obfuscated M2.c_2): the real registry.
package M2

class c_2(@JvmField val real: coil.ComponentRegistry)
