// Stand-in for Room's DatabaseConfiguration (obfuscated androidx.room.b_2): the real type. A
// database's createOpenHelper(configuration) (protected in RoomDatabase) is reached through the
// database's own connection-manager lambda.
package androidx.room

import androidx.sqlite.db.SupportSQLiteOpenHelper

typealias b_2 = DatabaseConfiguration

fun F_2.createOpenHelper(configuration: b_2): SupportSQLiteOpenHelper {
    val method = RoomDatabase::class.java.getDeclaredMethod("createOpenHelper", DatabaseConfiguration::class.java)
    method.isAccessible = true
    try {
        return method.invoke(this, configuration) as SupportSQLiteOpenHelper
    } catch (e: java.lang.reflect.InvocationTargetException) {
        throw e.cause ?: e
    }
}
