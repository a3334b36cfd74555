package com.ellevel.app.data.update

import kotlinx.serialization.Serializable

/**
 * Update metadata: the latest available version, the oldest supported version code,
 * where to download the APK, its size and SHA-256 digest, plus release notes.
 */
@Serializable
data class VersionInfo(
    val latestVersionCode: Int,
    val latestVersionName: String,
    val minSupportedVersionCode: Int,
    val downloadUrl: String,
    val downloadSizeMb: Double,
    val apkSha256: String,
    /** Release notes; empty when absent from the serialized data. */
    val releases: List<ReleaseNote> = emptyList(),
)
