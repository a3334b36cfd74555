// Stand-in for OkHttp's util (obfuscated i6.b_2): d closes a socket quietly.
package i6

import java.net.Socket

object b_2 {
    @JvmStatic
    fun d(socket: Socket) {
        try {
            socket.close()
        } catch (_: Exception) {
        }
    }
}
