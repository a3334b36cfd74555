// Stand-in for X5.l_2: e is Compose's Rect(offset, size); Room's DBUtil (androidx.room.util.performSuspending); W is Coil's toImmutableMap; n is Tink's Hkdf.computeHkdf. Compiled Compose
// navigation bodies call it too: f is Navigation Compose's SaveableStateProvider for a back stack
// entry (the content's saved state kept under the entry's own id), reached through the accessor the
// library publishes for it; c is its NavBackStackEntry.LocalOwnersProvider. M is DBUtil.query: a cursor over the query on db.
package X5

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.navigation.compose.LocalOwnersProvider
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection

object l_2 {
    /** Rect(offset, size), both packed in longs (x or width bits high, y or height bits low). */
    @JvmStatic
    fun e(offset: Long, size: Long): androidx.compose.ui.geometry.Rect {
        fun unpack(packed: Long) = Float.fromBits((packed shr 32).toInt()) to Float.fromBits(packed.toInt())
        val (x, y) = unpack(offset)
        val (w, h) = unpack(size)
        return androidx.compose.ui.geometry.Rect(x, y, x + w, y + h)
    }

    /** Coil's toImmutableMap: an unmodifiable copy of map. */
    @JvmStatic
    fun <K, V> W(map: Map<K, V>): Map<K, V> = java.util.Collections.unmodifiableMap(LinkedHashMap(map))

    /** DBUtil.query: a cursor over query on db, copied into memory when maybeCopy asks for it. */
    @JvmStatic
    fun M(db: RoomDatabase, query: androidx.room.M_2, maybeCopy: Boolean): android.database.Cursor =
        androidx.room.util.query(db, query.query, maybeCopy, null)

    /** Tink's Hkdf.computeHkdf: size bytes derived from ikm under salt and info with macAlgorithm. */
    @JvmStatic
    fun n(macAlgorithm: String, ikm: ByteArray, salt: ByteArray, info: ByteArray?, size: Int): ByteArray =
        com.google.crypto.tink.subtle.Hkdf.computeHkdf(macAlgorithm, ikm, salt, info ?: ByteArray(0), size)

    /** performSuspending: runs block on a connection of db, read-only or writable, in a transaction or not. */
    suspend fun <R> I(db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: (SQLiteConnection) -> R): R =
        performSuspending(db, isReadOnly, inTransaction, block)

    /** The same, called with the block before the two flags. */
    suspend fun <R> I(db: RoomDatabase, block: (SQLiteConnection) -> R, isReadOnly: Boolean, inTransaction: Boolean): R =
        performSuspending(db, isReadOnly, inTransaction, block)

    /** LocalOwnersProvider: content composed with entry's lifecycle, view model store and saved state. */
    @JvmStatic
    fun c(entry: Y1.k_2, holder: SaveableStateHolder, content: k0.d_2, composer: c0.q_2, changed: Int) {
        val body: @Composable () -> Unit = { entry.entry.LocalOwnersProvider(holder) { content.invoke(currentComposer, 0) } }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer.real, changed)
    }

    private val saveableStateProvider by lazy {
        Class.forName("androidx.navigation.compose.NavBackStackEntryProviderKt").getMethod(
            "access\$SaveableStateProvider", SaveableStateHolder::class.java, Function2::class.java,
            Composer::class.java, Int::class.javaPrimitiveType,
        )
    }

    /** SaveableStateProvider: content composed with its saved state kept in holder under the entry's id. */
    @JvmStatic
    fun f(holder: SaveableStateHolder, content: Function2<*, *, *>, composer: Composer, changed: Int) {
        saveableStateProvider.invoke(null, holder, content, composer, changed)
    }
}
