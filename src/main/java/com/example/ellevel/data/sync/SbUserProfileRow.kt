/*
 * One user_profile record as a kotlinx-serializable row, with every timestamp kept as an unparsed
 * string.
 */
package com.example.ellevel.data.sync

import kotlinx.serialization.Serializable
import sync2.SyncRow

/** Decoding fails unless id, accountId, name, role, email, createdAt and updatedAt are present. */
@Serializable
data class SbUserProfileRow(
    val id: String,
    val accountId: String,
    val name: String,
    val role: String,
    val email: String,
    val createdAt: String,
    val updatedAt: String,
    val deletedAt: String? = null,
    val lastModifiedByRole: String? = null,
    val lastModifiedByUserId: String? = null,
    override val serverUpdatedAt: String? = null,
) : SyncRow
