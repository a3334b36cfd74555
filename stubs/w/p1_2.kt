// Stand-in for foundation's NestedScrollScope (obfuscated w.p1_2; the real interface is internal):
// scrollBy(offset, source) of the scroll in progress, offsets packed in longs (x bits high, y low).
package w

fun interface p1_2 {
    fun scrollBy(offset: Long, source: Int): Long
}
