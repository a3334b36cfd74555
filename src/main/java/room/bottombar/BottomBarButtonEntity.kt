package room.bottombar

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Per-account bottom-bar button: which button it is, its position and whether it is enabled.
 */
@Serializable
data class BottomBarButtonEntity(
    @SerialName("id")
    val id: String,
    @SerialName("accountId")
    val accountId: String,
    @SerialName("buttonId")
    val buttonId: String,
    @SerialName("position")
    val position: Int,
    @SerialName("enabled")
    val enabled: Boolean,
)
