/*
 * The org_rates table's wire row: the account's rates, with depositAutoApply as an int flag (0 or
 * 1). Rates carry no deletedAt.
 */
package com.example.ellevel.data.sync

import kotlinx.serialization.Serializable
import sync2.SyncRow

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
