// Stand-in for OkHttp's RealConnection (obfuscated l6.m_2): p its calls, j no-new-exchanges, d its
// socket.
package l6

import java.net.Socket

class m_2 {
    @JvmField val p: MutableList<Any?> = ArrayList()
    @JvmField var j: Boolean = false
    @JvmField var d: Socket? = null
}
