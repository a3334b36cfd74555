/*
 * One org_rates record as a kotlinx-serializable row; depositAutoApply travels as an int flag and
 * every timestamp as an unparsed string. Rates have no deletedAt.
 */
package com.example.ellevel.data.sync

import kotlinx.serialization.Serializable
import sync2.SyncRow

/** Decoding fails unless every rate is present; absent editor fields become null, depositAutoApply 0. */
@Serializable
data class SbOrgRatesRow(
    val id: String,
    val accountId: String,
    val salesTaxPct: Double,
    val materialMarkupPct: Double,
    val materialWastePct: Double,
    val mileageRate: Double,
    val mileageUnit: String,
    val defaultLaborRate: Double,
    val billingIncrementMin: Int,
    val depositAutoApply: Int = 0,
    val createdAt: String,
    val updatedAt: String,
    val lastModifiedByRole: String? = null,
    val lastModifiedByUserId: String? = null,
    override val serverUpdatedAt: String? = null,
) : SyncRow
