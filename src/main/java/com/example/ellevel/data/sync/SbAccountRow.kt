/*
 * The accounts table's wire row: the account's contact and address fields, its timestamps as
 * unparsed strings, the last editor's role and user id, and serverUpdatedAt for the pull
 * watermark. Fields with defaults may be absent when decoding.
 */
package com.example.ellevel.data.sync

import kotlinx.serialization.Serializable
import sync2.SyncRow

@Serializable
data class SbAccountRow(
    val id: String,
    val email: String? = null,
    val ownerName: String? = null,
    val businessName: String? = null,
    val phone: String? = null,
    val website: String? = null,
    val street: String? = null,
    val city: String? = null,
    val stateCode: String? = null,
    val zip: String? = null,
    val logoUrl: String? = null,
    val createdAt: String,
    val updatedAt: String,
    val deletedAt: String? = null,
    val lastModifiedByRole: String? = null,
    val lastModifiedByUserId: String? = null,
    override val serverUpdatedAt: String? = null,
) : SyncRow
