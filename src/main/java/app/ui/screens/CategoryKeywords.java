/*
 * Pairs each screen title with a list of lowercase search terms, built once as a static Object
 * through i4.C_2.X. The input is an array of h4.l_2, each holding a title and the list i4.p_2.V
 * makes from its String array.
 */
package app.ui.screens;

/** Screen titles paired with the search keywords that match them. */
public abstract class CategoryKeywords {

    /**
     * Terms are not unique across entries. "catalog" appears under both Common Materials Catalog
     * and Pricing Catalog, and time-related words are split between Time Clock and Crew Time
     * Management. Multi-word phrases such as "material kit" or "materials for a task" are stored
     * as single strings. The declared type is Object, so readers must cast it.
     */
    public static final Object categories = i4.C_2.X(new h4.l_2[] {
        new h4.l_2("Customers", i4.p_2.V(new String[] {"client", "clients", "contact", "contacts"})),
        new h4.l_2("Common Materials Catalog", i4.p_2.V(new String[] {"material", "materials", "catalog", "product", "sku"})),
        new h4.l_2("Pricing Catalog", i4.p_2.V(new String[] {"price", "pricing", "labor", "task rate", "catalog"})),
        new h4.l_2("Material Kits", i4.p_2.V(new String[] {"kit", "kits", "material kit", "material set", "materials for a task"})),
        new h4.l_2("Inventory", i4.p_2.V(new String[] {"stock", "on hand", "quantity", "qty"})),
        new h4.l_2("Stores / Vendors", i4.p_2.V(new String[] {"store", "vendor", "supplier", "home depot", "lowes", "shop"})),
        new h4.l_2("Schedule", i4.p_2.V(new String[] {"calendar", "appointment", "event", "booking"})),
        new h4.l_2("Time Clock", i4.p_2.V(new String[] {"clock", "punch", "hours", "timesheet", "time"})),
        new h4.l_2("Crew Time Management", i4.p_2.V(new String[] {"crew hours", "approve time", "timesheets", "payroll"})),
        new h4.l_2("Crew Management", i4.p_2.V(new String[] {"crew", "employee", "worker", "staff", "team", "invite", "wage"})),
        new h4.l_2("User Details", i4.p_2.V(new String[] {"profile", "account", "my info", "business", "company"})),
        new h4.l_2("Outbox", i4.p_2.V(new String[] {"sent", "email queue", "sent documents", "history"})),
        new h4.l_2("App Settings", i4.p_2.V(new String[] {"settings", "preferences", "config", "options"})),
        new h4.l_2("Room Manager", i4.p_2.V(new String[] {"room", "rooms"})),
        new h4.l_2("CutWright\u2122", i4.p_2.V(new String[] {"cut list", "cutwright", "cuts", "optimizer"})),
        new h4.l_2("Help", i4.p_2.V(new String[] {"help", "support", "guide", "tour", "how to"}))
    });
}
