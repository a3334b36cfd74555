// Stand-in for a library's per-SDK platform helper (renamed platform.PlatformHelper): the helper
// type; BasePlatformHelper serves older devices and Api34PlatformHelper API level 34 and newer.
package platform

interface PlatformHelper {
    val sdkLevel: Int
}

object BasePlatformHelper : PlatformHelper {
    override val sdkLevel = 1
}

object Api34PlatformHelper : PlatformHelper {
    override val sdkLevel = 34
}
