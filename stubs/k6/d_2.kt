// Stand-in for OkHttp's TaskRunner and its queue (obfuscated k6.d_2): i the shared runner, a()
// cancels what it has pending (nothing is scheduled here).
package k6

class d_2 {
    fun a() {}

    companion object {
        @JvmField val i = d_2()
    }
}
