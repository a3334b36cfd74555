package app.export

/** The tables a backup holds, in the order they are written: every parent before its children. */
object BackupWriter {
    val TABLES: List<String> = listOf(
        "accounts",
        "user_profile",
        "org_rates",
        "org_profile",
        "customers",
        "customer_locations",
        "dashboard_buttons",
        "bottom_bar_buttons",
    )
}
