// Stand-in for emoji2's EmojiCompat (obfuscated O1.j_2): a is its lock, b its init callbacks, c()
// the load state (1: loaded, there is nothing to load here), h registers a callback and, as the
// state is loaded, calls it at once.
package O1

import java.util.concurrent.locks.ReentrantReadWriteLock

class j_2 {
    @JvmField val a = ReentrantReadWriteLock()
    @JvmField val b: MutableSet<Any?> = LinkedHashSet()

    fun c(): Int = 1

    fun h(callback: Any?) {
        (callback as? Runnable)?.run()
    }

    companion object {
        private val instance = j_2()

        @JvmStatic
        fun a(): j_2 = instance
    }
}
