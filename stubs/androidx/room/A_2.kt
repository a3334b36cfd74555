// Stand-in for Room's RoomConnectionManager (obfuscated androidx.room.A_2): wraps the real manager;
// g is its open support database, set on the real manager (what its on-open callback does).
package androidx.room

class A_2(@JvmField val manager: Any) {
    var g: n2.a_2? = null
        set(value) {
            field = value
            val setter = manager.javaClass.getDeclaredMethod(
                "access\$setSupportDatabase\$p", manager.javaClass, androidx.sqlite.db.SupportSQLiteDatabase::class.java,
            )
            setter.invoke(null, manager, value)
        }
}
