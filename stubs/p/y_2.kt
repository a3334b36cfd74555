// Stand-in for androidx.collection's MutableLongList (obfuscated p.y_2): a_4 its content, b its size.
package p

class y_2(capacity: Int) {
    @JvmField var a_4: LongArray = LongArray(capacity)
    @JvmField var b: Int = 0
}
