/*
 * Declares the synced tables and validates them when the object is first initialised. Properties
 * and the init block run in declaration order, so duplicate and unknown-parent checks finish
 * before SYNC_ORDER is built. A failed check aborts initialisation, and the first access to the
 * object throws.
 */
package sync2

/**
 * The declared synced tables and their parent dependencies. The sync order is
 * derived from `parents`, so parents always come before their children.
 */
internal object SyncManifest {

    val TABLES: List<SyncManifestEntry> = listOf(
        SyncManifestEntry("accounts"),
        SyncManifestEntry("org_profile", 0, listOf("accounts")),
        SyncManifestEntry("org_rates", 0, listOf("accounts")),
        SyncManifestEntry("user_profile", 0, listOf("accounts")),
        SyncManifestEntry("customers"),
        SyncManifestEntry("customer_locations", 0, listOf("customers")),
    )

    /**
     * Kept by hand, apart from TABLES; user_profile is not in it.
     */
    val ORG_SCOPED_TABLES: Set<String> = setOf("accounts", "org_profile", "org_rates", "customers", "customer_locations")

    /** Names of the entries flagged [SyncManifestEntry.localOnly]. */
    val TABLE_NAMES: Set<String> = TABLES.filter { it.localOnly }.map { it.name }.toSet()

    init {
        val manifestNames = TABLES.map { it.name }

        // Reject duplicate table names.
        require(manifestNames.size == manifestNames.toSet().size) {
            "Sync manifest has duplicate table(s): ${manifestNames.groupingBy { it }.eachCount().filter { it.value > 1 }.keys}"
        }

        // Unknown parents must be rejected here. Otherwise the ordering loop would never see them
        // placed and would report a cycle instead.
        val tableNameSet = manifestNames.toHashSet()
        TABLES.forEach { entry ->
            entry.parents.forEach { parent ->
                require(parent in tableNameSet) {
                    "Manifest: ${entry.name} references unknown parent '$parent'"
                }
            }
        }
    }

    /**
     * Topological sync order (parents before children, ready tables taken in
     * alphabetical order), derived once at startup.
     */
    val SYNC_ORDER: List<String> = run {
        // getValue below cannot miss, since every remaining name is a key here.
        val parentsOf: Map<String, Set<String>> = TABLES.associate { it.name to it.parents.toSet() }
        val sorted = mutableListOf<String>()
        val remaining = TABLES.map { it.name }.toMutableList()
        while (remaining.isNotEmpty()) {
            // With the current entries the picks run accounts, customers, customer_locations,
            // org_profile, org_rates, user_profile. customer_locations sorts before customers but
            // becomes ready only once customers is placed.
            val next = remaining.filter { name ->
                parentsOf.getValue(name).all { parent -> parent in sorted }
            }.sorted().firstOrNull() ?: throw IllegalStateException("Sync manifest dependency cycle among: $remaining")
            sorted += next
            remaining.remove(next)
        }
        sorted.toList()
    }

    /** [SYNC_ORDER] without the tables in [TABLE_NAMES]. */
    val SYNC_ORDER_EXTRA: List<String> = SYNC_ORDER.filter { it !in TABLE_NAMES }

    /** The tables a pull walks: [SYNC_ORDER_EXTRA], the ones not flagged localOnly. */
    val PULL_TABLES: List<String> get() = SYNC_ORDER_EXTRA

    /** Every manifest table's name. */
    val TABLE_NAME_SET: Set<String> = TABLES.map { it.name }.toSet()
}
