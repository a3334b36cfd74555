/*
 * The user_profile table's wire row: one member of an account with name, role and email.
 */
package com.example.ellevel.data.sync

import kotlinx.serialization.Serializable
import sync2.SyncRow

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
