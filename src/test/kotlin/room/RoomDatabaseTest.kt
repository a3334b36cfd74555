package room

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import room.customer.CustomerEntity
import room.customer.CustomerType

/**
 * The Room layer as the app builds it: AppDatabase.get opens the database through the SQLCipher
 * stand-in, and a customer written through its DAO reads back. A plain Application keeps App.onCreate
 * out of it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RoomDatabaseTest {
    private val context: Application = ApplicationProvider.getApplicationContext()

    @After
    fun closeDatabase() {
        AppDatabase.closeAndReset()
    }

    @Test
    fun customerRoundTripThroughAppDatabase() = runBlocking {
        val db = AppDatabase.get(context)
        db.openHelper.writableDatabase
        val customer = CustomerEntity(
            "c1", "a1", "Ann", null, null, null, null, null, null, null, 1998, CustomerType.RESIDENTIAL,
            "2025-01-01T00:00:00Z", "2025-01-01T00:00:00Z", null, null,
        )

        db.customerDao().upsert(customer)
        db.customerDao().updateYearBuilt("a1", "c1", 2001, "2025-01-02T00:00:00Z")

        assertEquals(customer.copy(yearBuilt = 2001, updatedAt = "2025-01-02T00:00:00Z"), db.customerDao().getById("a1", "c1"))
        assertEquals(listOf("c1"), db.customerDao().listActive("a1").first().map { it.id })
        db.close()
    }
}
