/*
 * The rates editor's lazy list content, built from the text states ProfileScreenHost keeps for the
 * account's org_rates row: one field per rate (sales tax, materials markup, mileage rate in the
 * row's mileage unit, default labour rate, billing increment), the deposit auto-apply switch, and
 * the save button (RatesEditorContent), which writes the row and goes back with onBack. The field
 * labels are the BillingSettingKeys contents.
 */
package app.profile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import c0.X
import c0.q_2
import kotlinx.coroutines.CoroutineScope
import room.AppDatabase
import room.org.OrgRatesEntity
import sync2.SyncEngine

/**
 * rate holds the default labour rate, perMile the mileage rate, fuelReimb the sales tax, toll the
 * materials markup, parking the billing increment and lodging the deposit auto-apply flag as
 * "true" or "false", as ProfileScreenHost fills them.
 */
class ProfileFormLambda(
    val rate: MutableState<String>,
    val perMile: MutableState<String>,
    val fuelReimb: MutableState<String>,
    val toll: MutableState<String>,
    val parking: MutableState<String>,
    val lodging: MutableState<String>,
    val orgState: State<OrgRatesEntity?>,
    val unit: String,
    val orgId: String,
    val scope: CoroutineScope,
    val db: AppDatabase,
    val repo: SyncEngine,
    val onBack: () -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        lazyListScope.item { RateField(fuelReimb) { BillingSettingKeys.salesTaxSetting.invoke(currentComposer, 0) } }
        lazyListScope.item { RateField(toll) { BillingSettingKeys.materialsMarkupSetting.invoke(currentComposer, 0) } }
        lazyListScope.item { RateField(perMile) { Text("Mileage Rate ($ / $unit)") } }
        lazyListScope.item { RateField(rate) { BillingSettingKeys.laborRateSetting.invoke(currentComposer, 0) } }
        lazyListScope.item { RateField(parking) { BillingSettingKeys.billingIncrementSetting.invoke(currentComposer, 0) } }
        lazyListScope.item {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
                Text("Apply deposits automatically")
                Switch(checked = lodging.value.toBoolean(), onCheckedChange = { lodging.value = it.toString() })
            }
        }
        lazyListScope.item {
            // The save action reads the states through their c0.X forms; remember keeps one form per
            // state, so the action is rebuilt only when a state object changes.
            val rowState = remember(orgState) { ReadOnlyX(orgState) }
            val salesTax = remember(fuelReimb) { StateX(fuelReimb) }
            val markup = remember(toll) { StateX(toll) }
            val mileage = remember(perMile) { StateX(perMile) }
            val labor = remember(rate) { StateX(rate) }
            val increment = remember(parking) { StateX(parking) }
            val depositAutoApply = remember(lodging) { FlagX(lodging) }
            RatesEditorContent(rowState, salesTax, markup, mileage, labor, increment, depositAutoApply, orgId, unit, scope, db, repo, onBack)
                .invoke(this, q_2.of(currentComposer), 0)
        }
    }
}

@Composable
private fun RateField(state: MutableState<String>, label: @Composable () -> Unit) {
    OutlinedTextField(
        value = state.value,
        onValueChange = { state.value = it },
        modifier = Modifier.fillMaxWidth(),
        label = label,
        singleLine = true,
    )
}

/** A text state under its c0.X form. */
private class StateX(private val state: MutableState<String>) : X<String> {
    override var value: String
        get() = state.value
        set(value) {
            state.value = value
        }

    override fun component1(): String = value
    override fun component2(): (String) -> Unit = { value = it }
}

/** The "true"/"false" text state as the flag it holds. */
private class FlagX(private val state: MutableState<String>) : X<Boolean> {
    override var value: Boolean
        get() = state.value.toBoolean()
        set(value) {
            state.value = value.toString()
        }

    override fun component1(): Boolean = value
    override fun component2(): (Boolean) -> Unit = { value = it }
}

/** The watched row under its c0.X form; the row comes from the database, so it is not written. */
private class ReadOnlyX(private val state: State<OrgRatesEntity?>) : X<OrgRatesEntity?> {
    override var value: OrgRatesEntity?
        get() = state.value
        set(value) {
            throw UnsupportedOperationException("The rates row is read from the database")
        }

    override fun component1(): OrgRatesEntity? = value
    override fun component2(): (OrgRatesEntity?) -> Unit = { value = it }
}
