/*
 * What the sign-in tests share: the stand-in with the start command's users, the login steps, a
 * wait for a screen, the stand-in's own token endpoint (for links), and the reset of the process
 * state that Robolectric keeps from one test to the next (the one Supabase client, the offline
 * identity's caches, the sign-out marker, pending links).
 */
package auth

import app.R
import app.auth.offline.OfflineIdentityManager
import app.session.SignOutState
import app.supabase.SupabaseHolder
import app.sync.AuthLinkHandler
import app.sync.PullUserProfilesContinuation
import com.example.ellevel.MainActivity
import io.github.jan.supabase.auth.auth
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import launch.Screen
import launch.StubServer
import org.robolectric.RuntimeEnvironment
import room.AppDatabase
import supabasestub.SupabaseStubServer
import sync2.ForeignKeyGuard
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

const val EMAIL = "owner@example.com"
const val PASSWORD = "correct-horse-1"
const val LOGIN = "Sign in to get started."

val app get() = RuntimeEnvironment.getApplication()
val auth get() = SupabaseHolder.client.auth

fun startServer(): SupabaseStubServer = StubServer.start(File(Screen::class.java.getResource("/start-users.json")!!.path))

/** Types the credentials; a password typed in one go starts the sign-in by itself. */
fun Screen.signIn(email: String, password: String) {
    step("type:Email=$email")
    step("type:Password=$password")
}

/** Waits (up to 15 s) until [done] holds for the screen's texts. */
fun Screen.waitFor(done: (List<String>) -> Boolean): List<String> {
    repeat(150) {
        val texts = texts()
        if (done(texts)) return texts
        step("wait:100")
    }
    error("screen never got there: ${texts()}")
}

/**
 * Signed in: a user in the client or an offline sign-in, and none of the gate's other screens
 * (login, splash, link in progress, password step) on screen.
 */
fun Screen.waitSignedIn() = waitFor {
    (auth.currentUserOrNull() != null || OfflineIdentityManager.isOfflineMode()) && it.none { text -> text in NOT_SIGNED_IN }
}

private val NOT_SIGNED_IN = setOf(LOGIN, "Tallyhold", "Completing sign-in...", "Set your password")

/** A session issued by the stand-in's password grant (what a mailed link carries). */
fun issuedSession(email: String, password: String): JsonObject {
    val http = URL("${app.getString(R.string.supabase_url)}/auth/v1/token?grant_type=password").openConnection() as HttpURLConnection
    http.requestMethod = "POST"
    http.doOutput = true
    http.setRequestProperty("apikey", app.getString(R.string.supabase_key))
    http.setRequestProperty("Content-Type", "application/json")
    http.outputStream.use { it.write("""{"email":"$email","password":"$password"}""".toByteArray()) }
    return Json.parseToJsonElement(http.inputStream.readBytes().decodeToString()).jsonObject
}

/** An auth link (cadenceworks://auth#...) carrying a session the stand-in issued to [email]. */
fun authLink(email: String = EMAIL, type: String? = null): String {
    val session = issuedSession(email, PASSWORD)
    fun token(name: String) = session[name]!!.jsonPrimitive.content
    return "cadenceworks://auth#access_token=${token("access_token")}&refresh_token=${token("refresh_token")}" +
        "&expires_in=${token("expires_in")}&token_type=bearer" + (type?.let { "&type=$it" } ?: "")
}

/** Closes the activity and clears what the process keeps between tests. */
fun resetProcess(screen: Screen?, server: SupabaseStubServer?) {
    runCatching { screen?.scenario?.close() }
    runBlocking { auth.clearSession() }
    runCatching { server?.stop() }
    OfflineIdentityManager.forgetIdentity(app, "test over")
    SignOutState.handled = false
    ForeignKeyGuard.signInRequired.value = false
    PullUserProfilesContinuation.visible.value = false
    PullUserProfilesContinuation.message.value = null
    MainActivity.pendingDeepLink.value = null
    AuthLinkHandler.linkState.value = null
    AppDatabase.closeAndReset()
}

/** A POST to the stand-in at [path] by a second client signed in as [email]; the HTTP status. */
fun postAs(path: String, body: ByteArray, headers: Map<String, String>, email: String = EMAIL, password: String = PASSWORD): Int {
    val token = issuedSession(email, password)["access_token"]!!.jsonPrimitive.content
    val http = URL("${app.getString(R.string.supabase_url)}/$path").openConnection() as HttpURLConnection
    http.requestMethod = "POST"
    http.doOutput = true
    http.setRequestProperty("apikey", app.getString(R.string.supabase_key))
    http.setRequestProperty("Authorization", "Bearer $token")
    http.setRequestProperty("Content-Type", "application/json")
    headers.forEach { (name, value) -> http.setRequestProperty(name, value) }
    http.outputStream.use { it.write(body) }
    return http.responseCode
}

/** Puts [bytes] at [path] ("bucket/name") through the stand-in's storage upload, signed in as [email]. */
fun uploadObject(path: String, bytes: ByteArray, email: String = EMAIL) {
    val status = postAs("storage/v1/object/$path", bytes, mapOf("x-upsert" to "true"), email)
    check(status == 200) { "upload of $path: HTTP $status" }
}
