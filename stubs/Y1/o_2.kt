// Stand-in for Y1.o_2, several statics under one obfuscated class: j0 is Compose's trace of a slot
// table location (the source information of each group from the location out to the root, over the
// p0.d_2 reader); u drops the remembered sign-in (app.session.tenant.CustomerUtils
// .clearSavedCredentials, what turning remember-me off does); e is the customer list's pending filter
// (app.navigation.PendingCustomerFilter.filterName).
package Y1

import android.content.Context
import app.navigation.PendingCustomerFilter
import app.session.tenant.CustomerUtils

object o_2 {
    @JvmStatic
    fun j0(reader: p0.d_2.Reader, group: Int, slot: Int?): List<Any?> {
        val frames = ArrayList<Any?>()
        var current = group
        while (current >= 0) {
            // A group without collected source information is named by its key.
            frames.add(reader.x(current) as? String ?: reader.k(current))
            current = reader.p(current)
        }
        return frames
    }

    @JvmStatic
    fun u(context: Context) = CustomerUtils.clearSavedCredentials(context)

    @JvmStatic
    var e: String?
        get() = PendingCustomerFilter.filterName
        set(value) {
            PendingCustomerFilter.filterName = value
        }
}
