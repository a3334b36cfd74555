package supabasestub

import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.auth.Auth
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.auth.exception.AuthErrorCode
import io.github.jan.supabase.auth.exception.AuthRestException
import io.github.jan.supabase.auth.providers.builtin.Email
import io.github.jan.supabase.createSupabaseClient
import io.github.jan.supabase.exceptions.RestException
import io.github.jan.supabase.postgrest.Postgrest
import io.github.jan.supabase.postgrest.exception.PostgrestRestException
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.storage.Storage
import io.github.jan.supabase.storage.storage
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import java.io.File
import java.net.URL

/** The real supabase-kt client against the stand-in server: auth, PostgREST, storage. */
class SupabaseStubServerTest {
    private lateinit var server: SupabaseStubServer
    private lateinit var client: SupabaseClient

    private fun client(autoRefresh: Boolean = true) = createSupabaseClient(server.url, SupabaseStubServer.DEFAULT_API_KEY) {
        install(Auth) { autoSaveToStorage = false; autoLoadFromStorage = false; alwaysAutoRefresh = autoRefresh }
        install(Postgrest)
        install(Storage)
    }

    private suspend fun SupabaseClient.signIn(password: String) = auth.signInWith(Email) {
        email = "owner@example.com"; this.password = password
    }

    private inline fun <reified T : Throwable> assertFails(block: () -> Unit): T {
        try { block() } catch (e: Throwable) { if (e is T) return e; throw e }
        fail("expected ${T::class.simpleName}"); throw AssertionError()
    }

    @Before fun setUp() {
        val seed = File.createTempFile("seed", ".json").apply {
            writeText("""[{"email":"owner@example.com","password":"right-pass","account_id":"acc-1","role":"owner","name":"Olive"}]""")
            deleteOnExit()
        }
        server = SupabaseStubServer.start(0, seed)
        client = client()
    }

    @After fun tearDown() = server.stop()

    @Test fun signInRowsRefreshAndStorage() = runBlocking {
        val wrong = assertFails<AuthRestException> { client.signIn("wrong-pass") }
        assertEquals(AuthErrorCode.InvalidCredentials, wrong.errorCode)
        assertTrue("invalid_credentials" in wrong.message!!.lowercase())

        client.signIn("right-pass")
        val user = client.auth.currentSessionOrNull()!!.user!!
        assertEquals("acc-1", user.appMetadata!!["account_id"]!!.jsonPrimitive.content)
        assertEquals("owner", user.appMetadata!!["role"]!!.jsonPrimitive.content)
        assertEquals("Olive", user.userMetadata!!["name"]!!.jsonPrimitive.content)

        val customers = client.postgrest["customers"]
        customers.upsert(buildJsonObject { put("id", "c1"); put("accountId", "acc-1"); put("name", "First") }) { onConflict = "id" }
        customers.upsert(listOf(buildJsonObject { put("id", "c1"); put("accountId", "acc-1"); put("name", "Renamed") })) { onConflict = "id" }
        customers.upsert(buildJsonObject { put("id", "c2"); put("accountId", "acc-2"); put("name", "Other") })
        val rows = customers.select { filter { eq("accountId", "acc-1") } }.decodeList<JsonObject>()
        assertEquals(1, rows.size)
        assertEquals("Renamed", rows[0]["name"]!!.jsonPrimitive.content)
        assertEquals("owner", rows[0]["lastModifiedByRole"]!!.jsonPrimitive.content)
        assertEquals(user.id, rows[0]["lastModifiedByUserId"]!!.jsonPrimitive.content)
        val stamp = rows[0]["serverUpdatedAt"]!!.jsonPrimitive.content
        val since = customers.select { filter { eq("accountId", "acc-1"); gte("serverUpdatedAt", stamp) } }.decodeList<JsonObject>()
        assertEquals(1, since.size)
        val later = customers.select { filter { gte("serverUpdatedAt", "2999-01-01T00:00:00Z") } }.decodeList<JsonObject>()
        assertEquals(0, later.size)

        customers.delete { filter { eq("accountId", "acc-1"); eq("id", "c1") } }
        assertEquals(listOf("c2"), server.rows("customers").map { it["id"]!!.jsonPrimitive.content })

        val oldRefresh = client.auth.currentSessionOrNull()!!.refreshToken
        client.auth.refreshCurrentSession()
        assertNotEquals(oldRefresh, client.auth.currentSessionOrNull()!!.refreshToken)
        val reused = assertFails<AuthRestException> { client.auth.refreshSession(oldRefresh) }
        assertEquals(AuthErrorCode.RefreshTokenAlreadyUsed, reused.errorCode)

        val renamed = client.auth.updateUser { data { put("name", "Olga") } }
        assertEquals("Olga", renamed.userMetadata!!["name"]!!.jsonPrimitive.content)
        assertEquals("acc-1", client.auth.retrieveUserForCurrentSession().appMetadata!!["account_id"]!!.jsonPrimitive.content)

        val bucket = client.storage["logos"]
        val bytes = byteArrayOf(1, 2, 3, 4)
        bucket.upload("${user.id}/logo.png", bytes)
        assertArrayEquals(bytes, URL(bucket.publicUrl("${user.id}/logo.png")).readBytes())
        assertArrayEquals(bytes, bucket.downloadAuthenticated("${user.id}/logo.png"))
        val duplicate = assertFails<RestException> { bucket.upload("${user.id}/logo.png", bytes) } // exists, no upsert
        assertTrue("already exists" in duplicate.message!!)
        bucket.upload("${user.id}/logo.png", byteArrayOf(9)) { upsert = true }
        assertArrayEquals(byteArrayOf(9), bucket.downloadPublic("${user.id}/logo.png"))

        val lastRefresh = client.auth.currentSessionOrNull()!!.refreshToken
        client.auth.signOut()
        val ended = assertFails<AuthRestException> { client.auth.refreshSession(lastRefresh) }
        assertEquals(AuthErrorCode.RefreshTokenNotFound, ended.errorCode)
        Unit
    }

    @Test fun expiredTokenAndOffline() = runBlocking {
        server.accessTokenTtlSeconds = 1
        val shortLived = client(autoRefresh = false)
        shortLived.signIn("right-pass")
        Thread.sleep(2100)
        val expired = assertFails<PostgrestRestException> { shortLived.postgrest["customers"].select() }
        assertEquals("PGRST301", expired.code)
        assertEquals("JWT expired", expired.error)

        server.stop()
        val offline = assertFails<Exception> { client.signIn("right-pass") }
        assertNotNull(offline)
        server = SupabaseStubServer.start(0, null) // for tearDown
    }
}
