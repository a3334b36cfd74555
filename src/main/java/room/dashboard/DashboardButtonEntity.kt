/*
 * Holds one dashboard button entry per account for kotlinx serialization, with a linear position
 * plus optional page, grid cell and size; the SerialName keys keep the serialized format
 * independent of property names.
 */
package room.dashboard

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Input missing page, col, row or size gets the defaults, so col or row of -1 marks an unplaced
 * grid cell.
 */
@Serializable
data class DashboardButtonEntity(
    @SerialName("id") val id: String,
    @SerialName("accountId") val accountId: String,
    @SerialName("buttonId") val buttonId: String,
    @SerialName("position") val position: Int,       // Linear position
    @SerialName("enabled") val enabled: Boolean,
    @SerialName("page") val page: Int = 0,      // Page index
    @SerialName("col") val col: Int = -1,      // Column position in the grid (-1 = not set)
    @SerialName("row") val row: Int = -1,      // Row position in the grid (-1 = not set)
    @SerialName("size") val size: String = "1x1", // Tile size
)
