// Stand-in for androidx.collection's ScatterSet (obfuscated p.I_2) as its compiled form reads it:
// a is the metadata (one tag byte per slot, below 128 when the slot holds an element) and b the
// elements by slot.
package p

class I_2(@JvmField val a: LongArray, @JvmField val b: Array<Any?>)
