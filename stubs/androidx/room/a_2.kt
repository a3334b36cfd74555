// Stand-in for Room's BindOnlySQLiteStatement (obfuscated androidx.room.a_2; internal to Room): the
// real statement wrapper that lets a raw query's binder bind arguments only.
package androidx.room

import androidx.sqlite.SQLiteStatement

fun a_2(statement: SQLiteStatement): SQLiteStatement {
    val type = Class.forName("androidx.room.BindOnlySQLiteStatement")
    val constructor = type.getDeclaredConstructor(SQLiteStatement::class.java)
    constructor.isAccessible = true
    return constructor.newInstance(statement) as SQLiteStatement
}
