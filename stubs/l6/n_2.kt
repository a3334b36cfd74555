// Stand-in for OkHttp's RealConnectionPool (obfuscated l6.n_2): d its connections (l6.m_2), b its
// cleanup queue, whose a() cancels the pending cleanup.
package l6

import java.util.concurrent.ConcurrentLinkedQueue

class n_2(@JvmField val b: k6.d_2) {
    @JvmField val d = ConcurrentLinkedQueue<Any?>()
}
