// Stand-in for protobuf's ByteString (obfuscated o5.e_2): o is isBalanced, size its length.
package o5

abstract class e_2 {
    abstract fun o(): Boolean
    abstract fun size(): Int
}
