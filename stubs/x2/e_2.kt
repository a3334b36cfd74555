// Stand-in for WorkManager's Data (obfuscated x2.e_2): wraps the real androidx.work.Data; a is
// Data.fromByteArray (no bytes read as empty data).
package x2

import androidx.work.Data

class e_2(val data: Data) {
    companion object {
        @JvmStatic
        fun a(bytes: ByteArray?): e_2 = e_2(if (bytes == null) Data.EMPTY else Data.fromByteArray(bytes))
    }
}
