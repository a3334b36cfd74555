/*
 * Builds a default value for a numeric kind, producing a new object on every invoke. Kinds holding
 * booleans, strings, nulls, a filter, a sort or a list get fresh MutableStates. Kinds 3, 12, 15,
 * 17, 27 and any unlisted kind get a new id from ProfileLoader, and the rest return plain Unit or
 * true.
 */
package app.customer.ui

import androidx.compose.runtime.mutableStateOf
import app.dashboard2.DashboardState
import app.navigation.PendingCustomerFilter
import app.profile.ProfileLoader
import room.customer.CustomerEntity

class DefaultValueProvider(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> mutableStateOf(false)
            1 -> mutableStateOf<Any?>(null)
            2 -> mutableStateOf(false)
            3 -> ProfileLoader.newId()
            4 -> mutableStateOf("")
            5 -> mutableStateOf("")
            6 -> mutableStateOf("")
            7 -> mutableStateOf("")
            8 -> mutableStateOf(false)
            9 -> mutableStateOf<Any?>(null)
            10 -> mutableStateOf(false)
            11 -> mutableStateOf(false)
            12 -> ProfileLoader.newId()
            13 -> mutableStateOf("")
            14 -> mutableStateOf("")
            15 -> ProfileLoader.newId()
            16 -> Unit
            17 -> ProfileLoader.newId()
            18 -> {
                // Consume the pending filter name once and fall back to All
                val pending = PendingCustomerFilter.filterName
                PendingCustomerFilter.filterName = null
                val filter = if (pending != null) {
                    // The match is by exact enum name, so a stored name that matches no
                    // CustomerFilter entry also yields All; the pending value is cleared even
                    // then.
                    CustomerFilter.entries.firstOrNull { it.name == pending } ?: CustomerFilter.All
                } else {
                    CustomerFilter.All
                }
                mutableStateOf(filter)
            }
            19 -> mutableStateOf(CustomerSort.Name)
            20 -> mutableStateOf("")
            21 -> Unit
            22 -> {
                // Calls DashboardState.editToggle each time this kind is invoked, so the side
                // effect repeats on every call.
                DashboardState.editToggle()
                Unit
            }
            23 -> true
            24 -> Unit
            25 -> mutableStateOf<Any?>(null)
            26 -> mutableStateOf(ArrayList<CustomerEntity>())
            27 -> ProfileLoader.newId()
            else -> ProfileLoader.newId()
        }
    }
}
