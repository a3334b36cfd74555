// Stand-in for two renamed library types that share one obfuscated name (p5.g_2): a Handler-backed
// scheduler (h is the Handler it posts to), and WorkManager's Data.Builder as workDataOf builds it
// (the int constructor, z puts a value under a key, t builds the real Data as x2.e_2), and a draw
// transform whose h is the draw context it works on (z0.b_2).
package p5

import android.os.Handler
import androidx.work.Data

class g_2 {
    lateinit var h: Any

    private val values = LinkedHashMap<String, Any?>()

    constructor(h: Handler) {
        this.h = h
    }

    /** The draw transform form. */
    constructor(drawContext: z0.b_2) {
        this.h = drawContext
    }

    /** The builder form; capacity is the initial size of its map. */
    constructor(capacity: Int)

    fun z(value: Any?, key: String): g_2 {
        values[key] = value
        return this
    }

    fun t(): x2.e_2 = x2.e_2(Data.Builder().putAll(values).build())
}
