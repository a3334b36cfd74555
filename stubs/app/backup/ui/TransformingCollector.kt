// Stand-in for the collector of kotlinx.coroutines' Flow.map over preferences, under a renamed name
// (app.backup.ui.TransformingCollector) that TransformedFlow builds around the downstream collector:
// each Preferences the upstream emits goes on as the value stored under the mapper's key (null
// when none is stored), as the clean twin's preference() in TransformingCollector.kt does. Which kind
// stands for which of that file's defaults (booleanOrTrue, floatOrHalf, stringList) no caller shows
// (nothing builds a TransformedFlow), so every kind maps alike.
package app.backup.ui

import androidx.datastore.preferences.core.Preferences
import app.sync.SchedulerConfig
import kotlinx.coroutines.flow.FlowCollector

class TransformingCollector(
    private val downstream: FlowCollector<Any?>,
    private val mapper: SchedulerConfig,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        downstream.emit((value as Preferences)[mapper.key])
    }
}
