/*
 * Shows the organisation profile editor. It watches the current rates row for orgId through the
 * Room DAO and turns each rate and default amount into a text state. It then passes those states,
 * together with the database, a SyncEngine, a coroutine scope and the back callback, to
 * ProfileFormLambda, which supplies the LazyColumn's items. Every field state is rebuilt whenever
 * the watched row changes.
 */
package app.profile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.data.EngineCallbacks
import room.AppDatabase
import sync2.SyncEngine

object ProfileScreenHost {
    @Composable
    fun ProfileScreen(orgId: String, onBack: () -> Unit) {
        val context = LocalContext.current
        // remember keeps one database handle for as long as this composable stays in the
        // composition, instead of calling AppDatabase.get again on every recomposition.
        val db = remember { AppDatabase.get(context) }
        // The engine is built once per composition entry and is shared with the form, so save
        // actions reuse the same instance.
        val repo = remember { SyncEngine(db, EngineCallbacks(12)) }
        val scope = rememberCoroutineScope()
        // This is null before the flow's first emission and also whenever the DAO emits no row, so
        // every read below must handle null.
        val orgState = db.orgRatesDao().watchCurrent(orgId).collectAsState(initial = null)
        // The key is orgState.value, so a new emitted row recreates this state and replaces
        // unsaved typing with the stored value. A null row gives an empty field through orEmpty,
        // and a stored rate appears as its toString text.
        val rate = rememberSaveable(orgState.value) { mutableStateOf(orgState.value?.defaultLaborRate?.toString().orEmpty()) }
        val perMile = rememberSaveable(orgState.value) { mutableStateOf(orgState.value?.mileageRate?.toString().orEmpty()) }
        val fuelReimb = rememberSaveable(orgState.value) { mutableStateOf(orgState.value?.salesTaxPct?.toString().orEmpty()) }

        // The markup, billing increment and deposit settings are shown as the stored value's own
        // text.
        val defaultTollAmountCents = rememberSaveable(orgState.value) { mutableStateOf(orgState.value?.materialMarkupPct?.toString().orEmpty()) }
        val defaultParkingAmountCents = rememberSaveable(orgState.value) { mutableStateOf(orgState.value?.billingIncrementMin?.toString().orEmpty()) }
        
        val defaultLodgingAmountCents = rememberSaveable(orgState.value) { mutableStateOf(orgState.value?.depositAutoApply?.toString().orEmpty()) }

        // Unit: null orgState (loading) -> default mi
        val unit = orgState.value?.mileageUnit ?: "mi"

        // Vertical safe-drawing insets are applied before the fixed 16dp padding, so that padding
        // sits inside the space left by the system bars.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .windowInsetsPadding(WindowInsets.safeDrawing.only(WindowInsetsSides.Vertical))
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            content = ProfileFormLambda(
                rate,
                perMile,
                fuelReimb,
                defaultTollAmountCents,
                defaultParkingAmountCents,
                defaultLodgingAmountCents,
                orgState,
                unit,
                orgId,
                scope,
                db,
                repo,
                onBack
            )
        )
    }
}
