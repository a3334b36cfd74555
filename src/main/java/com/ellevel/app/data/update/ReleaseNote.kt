/*
 * Serializable release-note record; notes defaults to empty, so input omitting it still decodes.
 */
package com.ellevel.app.data.update

import kotlinx.serialization.Serializable

@Serializable
data class ReleaseNote(
    val versionCode: Int,
    val versionName: String,
    val urgency: String,
    val releaseDate: String,
    val summary: String,
    val notes: List<String> = emptyList(),
)
