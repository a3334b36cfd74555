// Stand-in for a compiled runner of migration steps (renamed runners.MigrationRunner): run runs
// each step (app.migration.DataMigration) in order.
package runners

import app.migration.DataMigration

class MigrationRunner(private val steps: List<DataMigration>) {
    suspend fun run() {
        for (step in steps) step()
    }
}
