/*
 * Room entity for one row of the org_rates table: an account's pricing settings (tax, markup and
 * waste percentages, mileage rate and unit, default labour rate, billing increment, whether deposits
 * apply automatically), created and updated timestamps and who last changed it. The table has no
 * deletedAt column.
 */
package room.org

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    tableName = "org_rates",
    indices = [Index(value = ["accountId"])],
)
data class OrgRatesEntity(
    @PrimaryKey val id: String,
    val accountId: String,
    val salesTaxPct: Double,
    val materialMarkupPct: Double,
    val materialWastePct: Double,
    val mileageRate: Double,
    val mileageUnit: String,
    val defaultLaborRate: Double,
    /** Minutes. */
    val billingIncrementMin: Int,
    /** Stored as 1 or 0. */
    val depositAutoApply: Boolean,
    val createdAt: String,
    val updatedAt: String,
    val lastModifiedByRole: String? = null,
    val lastModifiedByUserId: String? = null,
)
