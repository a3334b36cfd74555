// Stand-in for Y1.H_2: Room's FlowUtil (androidx.room.coroutines.createFlow), and, under the same
// obfuscated name, Kotlin's class mapping (D javaObjectType, C java) and kotlin-reflect's ClassId
// lookup (x), and a text field (f: value and onValueChange).
package Y1

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.sqlite.SQLiteConnection
import kotlinx.coroutines.flow.Flow
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import kotlin.reflect.KClass

object H_2 {
    /** createFlow: runs block now and again each time one of tableNames changes. */
    fun <R> t(db: RoomDatabase, inTransaction: Boolean, tableNames: Array<String>, block: (SQLiteConnection) -> R): Flow<R> =
        createFlow(db, inTransaction, tableNames, block)

    /** KClass.javaObjectType: the boxed Java class for a primitive, else the class itself. */
    @JvmStatic
    fun D(kClass: KClass<*>): Class<*> = kClass.javaObjectType

    /** KClass.java: the Java class, primitive for a primitive type. */
    @JvmStatic
    fun C(kClass: KClass<*>): Class<*> = kClass.java

    /** ClassId.fromString(qualifiedName, isLocal) */
    @JvmStatic
    fun x(qualifiedName: String, isLocal: Boolean): n5.b_2 = n5.b_2.fromString(qualifiedName, isLocal)

    /** OutlinedTextField(value, onValueChange) */
    @JvmStatic
    fun f(value: String, onValueChange: (Any?) -> Any?, composer: c0.q_2, changed: Int) {
        val body: @Composable () -> Unit = { OutlinedTextField(value = value, onValueChange = { onValueChange(it) }) }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
