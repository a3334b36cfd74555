// Stand-in for androidx.collection's MutableScatterSet (obfuscated p.I_2) as its compiled form reads
// it: wraps a real set; a is its metadata (one tag byte per slot, below 128 when the slot holds an
// element) and b its elements by slot; a(element) adds an element.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package p

import androidx.collection.MutableScatterSet

class I_2(@JvmField val set: MutableScatterSet<Any?> = MutableScatterSet()) {
    val a: LongArray get() = set.metadata

    val b: Array<Any?> get() = set.elements

    fun a(element: Any?): Boolean = set.add(element)
}
