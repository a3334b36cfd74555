/*
 * Holds one customer record as a kotlinx-serializable row, with serverUpdatedAt overriding the
 * SyncRow member and every timestamp kept as an unparsed string.
 */
package com.example.ellevel.data.sync

import kotlinx.serialization.Serializable
import sync2.SyncRow

/**
 * Decoding fails unless id, accountId, createdAt and updatedAt are present; other absent fields
 * become null, except customerType, which becomes RESIDENTIAL.
 */
@Serializable
data class SbCustomerRow(
    val id: String,
    val accountId: String,
    val name: String? = null,
    val email: String? = null,
    val phone: String? = null,
    val street: String? = null,
    val city: String? = null,
    val stateCode: String? = null,
    val zip: String? = null,
    val notes: String? = null,
    val yearBuilt: Int? = null,
    val customerType: String = "RESIDENTIAL",
    val createdAt: String,
    val updatedAt: String,
    val archivedAt: String? = null,
    val deletedAt: String? = null,
    val lastModifiedByRole: String? = null,
    val lastModifiedByUserId: String? = null,
    override val serverUpdatedAt: String? = null,
) : SyncRow
