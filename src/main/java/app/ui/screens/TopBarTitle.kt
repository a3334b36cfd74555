/*
 * The top bar's title slot (ComposeLambdaContent's kind 1, which cannot be built while the other
 * kinds of that class wait on classes outside the build): the title the newest screen registered in
 * the shell's title holder (FormState), else the route's fixed title, with the screen's subtitle,
 * shown through FormScaffold.header.
 */
package app.ui.screens

import app.update.ui2.FormScaffold

class TopBarTitle(private val formState: FormState, private val route: String?) : y4.n_2<Any?, Any?, Any?> {
    override fun invoke(a: Any?, b: Any?): Any? {
        val c = a as c0.q_2
        val s = (b as Number).toInt()
        if ((s and 3) == 2 && c.E()) {
            c.V()
        } else {
            val state = (i4.o_2.G0(formState.state) as h4.l_2<*, *>?)?.h as TitleEntry?
            FormScaffold.header(state?.title ?: routeTitle(route), state?.subtitle, c, 0)
        }
        return Unit
    }

    /** The fixed title of a route pattern; "" for a route without one. */
    private fun routeTitle(route: String?): String = when {
        route == "home" -> "Home"
        route == "settings" -> "App Settings"
        route == "settings/dashboard" -> "Dashboard"
        route == "customers" -> "Customers"
        route == "user/details" -> "User Details"
        route == "customer/new" -> "New Customer"
        route == "customer/{customerId}?tab={tab}" -> "Customer"
        route == "customer/edit/{customerId}" -> "Edit Customer"
        route == "user/edit" -> "Edit User & Business"
        route != null && route.startsWith("user/rates/edit") -> "Edit Rates"
        route == "settings/bottom-bar" -> "Bottom Bar Editor"
        route == "settings/drawer-handle" -> "Drawer Handle"
        route == "settings/update-options" -> "Updates"
        route == "settings/backup/{accountId}" -> "Backup"
        route == "settings/about" -> "About"
        route == "settings/recovery-key" -> "Recovery Key"
        else -> ""
    }
}
