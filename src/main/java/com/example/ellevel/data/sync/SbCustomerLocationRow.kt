/*
 * Holds one customer location as a serializable sync row, with address fields, a position, a
 * billing flag, and timestamps kept as strings.
 */
package com.example.ellevel.data.sync

import kotlinx.serialization.Serializable
import sync2.SyncRow

/**
 * When decoding, fields without defaults must be present; fields with defaults may be absent;
 * serverUpdatedAt overrides the SyncRow property.
 */
@Serializable
data class SbCustomerLocationRow(
    val id: String,
    val accountId: String,
    val customerId: String,
    val label: String? = null,
    val street: String? = null,
    val city: String? = null,
    val stateCode: String? = null,
    val zip: String? = null,
    val notes: String? = null,
    val position: Int = 0,
    val isBilling: Boolean = false,
    val createdAt: String,
    val updatedAt: String,
    val deletedAt: String? = null,
    val lastModifiedByRole: String? = null,
    val lastModifiedByUserId: String? = null,
    override val serverUpdatedAt: String? = null,
) : SyncRow
