/*
 * Stand-in for the Supabase backend that the app's supabase-kt 3.1.4 client (auth-kt, postgrest-kt,
 * storage-kt) talks to: GoTrue under /auth/v1, PostgREST under /rest/v1 and Storage under
 * /storage/v1, served on 127.0.0.1 by the JDK's HttpServer and kept in memory. Users come from a
 * seed file (or addUser); access tokens are HS256 JWTs signed with a per-server secret; every
 * PostgREST write is stamped with serverUpdatedAt and the caller's role and user id, as the real
 * project's triggers do. Errors use the bodies the real services send, so the client maps them to
 * the same exceptions.
 */
package supabasestub

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.json.put
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.MessageDigest
import java.security.SecureRandom
import java.time.Instant
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

class SupabaseStubServer private constructor(val apiKey: String) {
    private class User(
        val id: String, var email: String, var password: String,
        var appMetadata: JsonObject, var userMetadata: JsonObject, val createdAt: String,
    ) {
        var updatedAt = createdAt
        var lastSignInAt: String? = null
        var recoverySentAt: String? = null
    }

    /** A refresh token belongs to one session; once rotated it is kept as used. */
    private class RefreshToken(val sessionId: String, val userId: String, var used: Boolean = false)

    private class HttpError(val status: Int, val body: JsonObject, val headers: Map<String, String> = emptyMap()) :
        Exception(body.toString())

    private val users = mutableListOf<User>()
    private val sessions = mutableMapOf<String, String>() // session id -> user id
    private val refreshTokens = mutableMapOf<String, RefreshToken>()
    private val tables = mutableMapOf<String, MutableList<JsonObject>>()
    private val objects = mutableMapOf<String, Pair<String, ByteArray>>() // "bucket/path" -> content type, bytes
    private val secret = ByteArray(32).also { SecureRandom().nextBytes(it) }
    private lateinit var http: HttpServer
    private lateinit var executor: ExecutorService

    /**
     * Tables whose row-level security policy refuses every write (as a policy the caller's role
     * fails): PostgREST answers 403 with SQLSTATE 42501 and writes nothing. Empty: every write passes.
     */
    val refusedTables: MutableSet<String> = java.util.Collections.synchronizedSet(mutableSetOf())

    /** Lifetime of access tokens issued from now on (tests shorten it to see expiry). */
    @Volatile var accessTokenTtlSeconds: Long = 3600

    val url: String get() = "http://127.0.0.1:${http.address.port}"

    /** Adds a user as the seed file does; returns the user id. */
    @Synchronized
    fun addUser(email: String, password: String, accountId: String?, role: String?, name: String?,
                id: String = UUID.randomUUID().toString()): String {
        val app = buildJsonObject {
            put("provider", "email"); put("providers", JsonArray(listOf(JsonPrimitive("email"))))
            accountId?.let { put("account_id", it) }; role?.let { put("role", it) }
        }
        val meta = buildJsonObject { name?.let { put("name", it) } }
        users += User(id, email.lowercase(), password, app, meta, now())
        return id
    }

    /** Takes a user off their account, as its owner would: app_metadata gets revoked_at. */
    @Synchronized
    fun revoke(email: String) {
        val user = users.first { it.email == email.lowercase() }
        user.appMetadata = JsonObject(user.appMetadata + ("revoked_at" to JsonPrimitive(now())))
    }

    /** A snapshot of a table's rows, for tests to look at the server side. */
    @Synchronized fun rows(table: String): List<JsonObject> = tables[table].orEmpty().toList()

    /** Stops answering: the port closes and clients see connection failures. */
    fun stop() {
        http.stop(0)
        executor.shutdownNow()
    }

    // ---- HTTP plumbing ----

    private fun handle(ex: HttpExchange) {
        try {
            val path = ex.requestURI.rawPath
            val query = parseQuery(ex.requestURI.rawQuery)
            val body = ex.requestBody.readBytes()
            val publicObject = path.startsWith("/storage/v1/object/public/")
            if (!publicObject) checkApiKey(ex, query)
            synchronized(this) {
                when {
                    path.startsWith("/auth/v1/") -> auth(ex, path.removePrefix("/auth/v1/"), query, body)
                    path.startsWith("/rest/v1/") -> rest(ex, decode(path.removePrefix("/rest/v1/")), query, body)
                    path.startsWith("/storage/v1/") -> storage(ex, path.removePrefix("/storage/v1/"), body)
                    else -> throw HttpError(404, buildJsonObject { put("message", "no Route matched with those values") })
                }
            }
        } catch (e: HttpError) {
            e.headers.forEach { (k, v) -> ex.responseHeaders.add(k, v) }
            send(ex, e.status, e.body.toString())
        } catch (e: Exception) {
            send(ex, 500, buildJsonObject { put("message", e.toString()) }.toString())
        } finally {
            ex.close()
        }
    }

    private fun send(ex: HttpExchange, status: Int, body: String?, type: String = "application/json; charset=utf-8") =
        send(ex, status, body?.toByteArray(), type)

    private fun send(ex: HttpExchange, status: Int, bytes: ByteArray?, type: String) {
        if (bytes != null) ex.responseHeaders.set("Content-Type", type)
        ex.sendResponseHeaders(status, if (bytes == null || bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes != null && bytes.isNotEmpty()) ex.responseBody.write(bytes)
    }

    private fun checkApiKey(ex: HttpExchange, query: List<Pair<String, String>>) {
        val key = ex.requestHeaders.getFirst("apikey") ?: query.firstOrNull { it.first == "apikey" }?.second
            ?: throw HttpError(401, buildJsonObject {
                put("message", "No API key found in request"); put("hint", "No `apikey` request header or url param was found.")
            })
        if (key != apiKey) throw HttpError(401, buildJsonObject {
            put("message", "Invalid API key"); put("hint", "Double check your Supabase `anon` or `service_role` API key.")
        })
    }

    // ---- JWT ----

    private fun b64(bytes: ByteArray) = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes)
    private fun sign(data: String) = Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(secret, "HmacSHA256")) }
        .doFinal(data.toByteArray())

    private fun jwt(user: User, sessionId: String, iat: Long, exp: Long): String {
        // The claims carry no amr list of sign-in methods, which GoTrue puts in the access tokens
        // it issues.
        val claims = buildJsonObject {
            put("iss", "$url/auth/v1"); put("sub", user.id); put("aud", "authenticated")
            put("exp", exp); put("iat", iat); put("email", user.email); put("phone", "")
            put("app_metadata", user.appMetadata); put("user_metadata", user.userMetadata)
            put("role", "authenticated"); put("aal", "aal1"); put("session_id", sessionId); put("is_anonymous", false)
        }
        val head = b64("""{"alg":"HS256","typ":"JWT"}""".toByteArray()) + "." + b64(claims.toString().toByteArray())
        return head + "." + b64(sign(head))
    }

    /** The token's claims, or null when it is not one of ours; expired tokens give "expired". */
    private fun verify(token: String): Pair<JsonObject?, String?> {
        val parts = token.split(".")
        if (parts.size != 3) return null to "JWSError (CompactDecodeError Invalid number of parts: Expected 3 parts; got ${parts.size})"
        if (!MessageDigest.isEqual(b64(sign(parts[0] + "." + parts[1])).toByteArray(), parts[2].toByteArray()))
            return null to "JWSError JWSInvalidSignature"
        val claims = Json.parseToJsonElement(String(Base64.getUrlDecoder().decode(parts[1]))).jsonObject
        val exp = claims["exp"]?.jsonPrimitive?.longOrNull ?: 0
        return if (exp <= Instant.now().epochSecond) claims to "expired" else claims to null
    }

    private fun bearer(ex: HttpExchange) = ex.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")?.trim()

    // ---- Auth (GoTrue) ----

    private fun authError(status: Int, code: String, msg: String, extra: JsonObject? = null) =
        HttpError(status, buildJsonObject {
            put("code", status); put("error_code", code); put("msg", msg); extra?.forEach { (k, v) -> put(k, v) }
        })

    private fun userJson(u: User) = buildJsonObject {
        put("id", u.id); put("aud", "authenticated"); put("role", "authenticated"); put("email", u.email)
        put("email_confirmed_at", u.createdAt); put("phone", ""); put("confirmed_at", u.createdAt)
        u.lastSignInAt?.let { put("last_sign_in_at", it) }; u.recoverySentAt?.let { put("recovery_sent_at", it) }
        put("app_metadata", u.appMetadata); put("user_metadata", u.userMetadata)
        // The identities list is always empty in this stub, where GoTrue lists the user's linked
        // identities: for an email user, one entry with provider email.
        put("identities", JsonArray(emptyList())); put("created_at", u.createdAt); put("updated_at", u.updatedAt)
        put("is_anonymous", false)
    }

    private fun issueSession(u: User, sessionId: String): JsonObject {
        val refresh = b64(ByteArray(16).also { SecureRandom().nextBytes(it) })
        refreshTokens[refresh] = RefreshToken(sessionId, u.id)
        val iat = Instant.now().epochSecond
        val exp = iat + accessTokenTtlSeconds
        return buildJsonObject {
            put("access_token", jwt(u, sessionId, iat, exp)); put("token_type", "bearer")
            put("expires_in", accessTokenTtlSeconds); put("expires_at", exp); put("refresh_token", refresh)
            put("user", userJson(u))
        }
    }

    /** The signed-in caller of an auth endpoint, with the session its token names. */
    private fun authUser(ex: HttpExchange): Pair<User, String> {
        val token = bearer(ex)?.takeIf { it != apiKey }
            ?: throw authError(401, "no_authorization", "This endpoint requires a Bearer token")
        val (claims, problem) = verify(token)
        if (claims == null || problem != null) throw authError(403, "bad_jwt",
            if (problem == "expired") "invalid JWT: unable to parse or verify signature, token has invalid claims: token is expired"
            else "invalid JWT: unable to parse or verify signature, $problem")
        val sessionId = claims["session_id"]?.jsonPrimitive?.contentOrNull
        if (sessionId == null || sessions[sessionId] == null)
            throw authError(403, "session_not_found", "Session from session_id claim in JWT does not exist")
        val user = users.firstOrNull { it.id == claims["sub"]?.jsonPrimitive?.content }
            ?: throw authError(403, "user_not_found", "User from sub claim in JWT does not exist")
        return user to sessionId
    }

    private fun auth(ex: HttpExchange, route: String, query: List<Pair<String, String>>, raw: ByteArray) {
        val body = if (raw.isEmpty()) JsonObject(emptyMap()) else Json.parseToJsonElement(String(raw)).jsonObject
        fun str(key: String) = body[key]?.jsonPrimitive?.contentOrNull
        when ("${ex.requestMethod} $route") {
            "POST token" -> when (query.firstOrNull { it.first == "grant_type" }?.second) {
                "password" -> {
                    val email = str("email")?.lowercase() ?: throw authError(400, "validation_failed", "missing email or phone")
                    val user = users.firstOrNull { it.email == email && it.password == str("password") }
                        ?: throw authError(400, "invalid_credentials", "Invalid login credentials")
                    user.lastSignInAt = now()
                    val sessionId = UUID.randomUUID().toString()
                    sessions[sessionId] = user.id
                    send(ex, 200, issueSession(user, sessionId).toString())
                }
                "refresh_token" -> {
                    val token = refreshTokens[str("refresh_token") ?: ""]
                        ?: throw authError(400, "refresh_token_not_found", "Invalid Refresh Token: Refresh Token Not Found")
                    // In this stub any second use of a refresh token fails at once and the session
                    // lives on. GoTrue accepts reuse within a short reuse interval and, past it,
                    // revokes that session's tokens.
                    if (token.used) throw authError(400, "refresh_token_already_used", "Invalid Refresh Token: Already Used")
                    val user = users.first { it.id == token.userId }
                    token.used = true
                    send(ex, 200, issueSession(user, token.sessionId).toString())
                }
                else -> throw authError(400, "validation_failed", "unsupported_grant_type")
            }
            "GET user" -> send(ex, 200, userJson(authUser(ex).first).toString())
            "PUT user" -> {
                val user = authUser(ex).first
                str("email")?.lowercase()?.takeIf { it != user.email }?.let { email ->
                    if (users.any { it.email == email }) throw authError(422, "email_exists", "A user with this email address has already been registered")
                    // The address changes at once in this stub. GoTrue with email confirmation on
                    // keeps it as a pending new_email until the link mailed to that address is
                    // followed.
                    user.email = email
                }
                str("password")?.let { pw ->
                    if (pw.length < 6) throw authError(422, "weak_password", "Password should be at least 6 characters.",
                        buildJsonObject { put("weak_password", buildJsonObject { put("reasons", JsonArray(listOf(JsonPrimitive("length")))) }) })
                    if (pw == user.password) throw authError(422, "same_password", "New password should be different from the old password.")
                    user.password = pw
                }
                (body["data"] as? JsonObject)?.let { data ->
                    // GoTrue merges the given keys into user_metadata; a null value removes the key.
                    user.userMetadata = JsonObject((user.userMetadata + data).filterValues { it != JsonNull })
                }
                user.updatedAt = now()
                send(ex, 200, userJson(user).toString())
            }
            "POST logout" -> {
                val (user, sessionId) = authUser(ex)
                val ended = when (query.firstOrNull { it.first == "scope" }?.second ?: "global") {
                    "local" -> setOf(sessionId)
                    "others" -> sessions.filter { it.value == user.id && it.key != sessionId }.keys
                    else -> sessions.filter { it.value == user.id }.keys
                }.toSet()
                ended.forEach { sessions.remove(it) }
                refreshTokens.values.removeIf { it.sessionId in ended }
                send(ex, 204, null as String?)
            }
            "POST recover" -> {
                // GoTrue answers the same whether or not the address is known; nothing is mailed here.
                users.firstOrNull { it.email == str("email")?.lowercase() }?.recoverySentAt = now()
                // This stub answers 200 every time. GoTrue refuses a new recovery mail to the same
                // address within its minimum interval and answers 429 with
                // over_email_send_rate_limit.
                send(ex, 200, "{}")
            }
            else -> throw authError(404, "not_found", "Unsupported path: ${ex.requestMethod} /auth/v1/$route")
        }
    }

    // ---- PostgREST ----

    private fun pgError(status: Int, code: String, message: String, details: String? = null, hint: String? = null,
                        headers: Map<String, String> = emptyMap()) =
        HttpError(status, buildJsonObject { put("code", code); put("details", details); put("hint", hint); put("message", message) }, headers)

    private fun rest(ex: HttpExchange, table: String, query: List<Pair<String, String>>, raw: ByteArray) {
        val token = bearer(ex)?.takeIf { it != apiKey }
            ?: throw pgError(401, "42501", "permission denied for table $table")
        val (claims, problem) = verify(token)
        if (problem == "expired") throw pgError(401, "PGRST301", "JWT expired",
            headers = mapOf("WWW-Authenticate" to "Bearer error=\"invalid_token\", error_description=\"JWT expired\""))
        if (claims == null) throw pgError(401, "PGRST301", problem ?: "JWT invalid")
        val prefer = ex.requestHeaders["Prefer"].orEmpty().flatMap { it.split(",") }.map { it.trim() }
        val representation = "return=representation" in prefer
        // Logical groups such as or=(...) stay here as a filter on a column named or, so with no
        // such column every row fails it. PostgREST reads or and and as groups of the filters
        // inside them.
        val params = query.filter { it.first !in setOf("select", "order", "limit", "offset", "columns", "on_conflict") }
        val rows = tables.getOrPut(table) { mutableListOf() }
        fun matches(row: JsonObject) = params.all { (col, expr) -> passes(row[col], expr) }
        val stamp = buildJsonObject {
            put("serverUpdatedAt", now())
            put("lastModifiedByRole", claims["app_metadata"]?.jsonObject?.get("role")?.jsonPrimitive?.contentOrNull)
            put("lastModifiedByUserId", claims["sub"]?.jsonPrimitive?.contentOrNull)
        }
        // This stub refuses PATCH and DELETE with 403 too. In Postgres a USING policy the caller
        // fails only hides rows from them, so PostgREST reports no error and changes nothing.
        if (ex.requestMethod != "GET" && ex.requestMethod != "HEAD" && table in refusedTables)
            throw pgError(403, "42501", "new row violates row-level security policy for table \"$table\"")
        val written: List<JsonObject> = when (ex.requestMethod) {
            "GET", "HEAD" -> return select(ex, rows.filter(::matches), query, prefer)
            "POST" -> {
                val parsed = Json.parseToJsonElement(String(raw))
                val columns = query.firstOrNull { it.first == "columns" }?.second?.split(",")?.map { it.trim('"') }
                // This stub looks for conflicts only on the on_conflict columns, or on id when
                // none are named. PostgREST defaults to the table's primary key, and Postgres
                // checks every unique constraint on insert.
                val keys = query.firstOrNull { it.first == "on_conflict" }?.second?.split(",") ?: listOf("id")
                val merge = "resolution=merge-duplicates" in prefer
                val ignore = "resolution=ignore-duplicates" in prefer
                (if (parsed is JsonArray) parsed.map { it.jsonObject } else listOf(parsed.jsonObject)).mapNotNull { given ->
                    // Columns named for the batch but missing from this row are written as null (no missing=default).
                    val row = JsonObject(columns.orEmpty().associateWith { JsonNull } + given + stamp)
                    val i = rows.indexOfFirst { old -> keys.all { k -> row[k] != null && old[k] == row[k] } }
                    when {
                        i < 0 -> row.also { rows += it }
                        merge -> JsonObject(rows[i] + row).also { rows[i] = it }
                        ignore -> null
                        else -> throw pgError(409, "23505", "duplicate key value violates unique constraint \"${table}_pkey\"",
                            "Key (${keys.joinToString(", ")})=(${keys.joinToString(", ") { row[it]?.jsonPrimitive?.content ?: "" }}) already exists.")
                    }
                }
            }
            "PATCH" -> {
                val change = Json.parseToJsonElement(String(raw)).jsonObject
                rows.indices.filter { matches(rows[it]) }.map { i -> JsonObject(rows[i] + change + stamp).also { rows[i] = it } }
            }
            "DELETE" -> rows.filter(::matches).also { gone -> rows.removeAll(gone) }
            else -> throw pgError(405, "PGRST117", "Unsupported HTTP method: ${ex.requestMethod}")
        }
        val status = if (ex.requestMethod == "POST") 201 else if (representation) 200 else 204
        send(ex, status, if (representation) JsonArray(written).toString() else null)
    }

    private fun select(ex: HttpExchange, found: List<JsonObject>, query: List<Pair<String, String>>, prefer: List<String>) {
        fun param(name: String) = query.firstOrNull { it.first == name }?.second
        var list = found
        param("order")?.split(",")?.reversed()?.forEach { term ->
            val parts = term.split(".")
            val desc = "desc" in parts
            val nullsFirst = if ("nullsfirst" in parts) true else if ("nullslast" in parts) false else desc
            list = list.sortedWith { a, b ->
                val x = a[parts[0]]?.takeIf { it != JsonNull }; val y = b[parts[0]]?.takeIf { it != JsonNull }
                when {
                    x == null && y == null -> 0
                    x == null -> if (nullsFirst) -1 else 1
                    y == null -> if (nullsFirst) 1 else -1
                    else -> compare(x.jsonPrimitive, y.jsonPrimitive.content).let { if (desc) -it else it }
                }
            }
        }
        val total = list.size
        val offset = param("offset")?.toInt() ?: 0
        list = list.drop(offset).let { l -> param("limit")?.toInt()?.let { l.take(it) } ?: l }
        // Only a plain comma list of column names is understood. PostgREST's select also takes
        // aliases, casts, JSON paths and embedded resources, which here match no key and drop out
        // of the rows.
        val columns = param("select")?.takeIf { it != "*" }?.split(",")?.map { it.trim() }
        if (columns != null) list = list.map { row -> JsonObject(row.filterKeys { it in columns }) }
        val range = if (list.isEmpty()) "*" else "$offset-${offset + list.size - 1}"
        ex.responseHeaders.set("Content-Range", "$range/" + (if (prefer.any { it.startsWith("count=") }) "$total" else "*"))
        if (ex.requestHeaders.getFirst("Accept")?.contains("vnd.pgrst.object") == true) {
            if (list.size != 1) throw pgError(406, "PGRST116", "JSON object requested, multiple (or no) rows returned",
                "The result contains ${list.size} rows")
            send(ex, 200, if (ex.requestMethod == "HEAD") null else list[0].toString())
        } else send(ex, 200, if (ex.requestMethod == "HEAD") null else JsonArray(list).toString())
    }

    /** One PostgREST filter (`eq.v`, `not.in.(a,b)`, `is.null`...) against a row's value. */
    private fun passes(value: JsonElement?, expr: String): Boolean {
        if (expr.startsWith("not.")) return !passes(value, expr.removePrefix("not."))
        val op = expr.substringBefore("."); val arg = expr.substringAfter(".")
        val v = value?.takeIf { it != JsonNull }?.jsonPrimitive
        if (op == "is") return when (arg) {
            "null" -> v == null
            "true", "false" -> v?.content == arg
            else -> throw pgError(400, "PGRST100", "failed to parse filter ($expr)")
        }
        if (v == null) return false
        // Only eq, neq, gt, gte, lt, lte, in and is are known here. PostgREST's like, ilike,
        // match, fts, cs, cd, ov and other operators fail in this stub with 400 PGRST100 for any
        // row whose value is not null.
        return when (op) {
            "eq" -> compare(v, arg) == 0
            "neq" -> compare(v, arg) != 0
            "gt" -> compare(v, arg) > 0
            "gte" -> compare(v, arg) >= 0
            "lt" -> compare(v, arg) < 0
            "lte" -> compare(v, arg) <= 0
            "in" -> arg.removePrefix("(").removeSuffix(")").split(",").any { compare(v, it.trim().removeSurrounding("\"")) == 0 }
            else -> throw pgError(400, "PGRST100", "failed to parse filter ($expr)")
        }
    }

    /** Compares as numbers, then as timestamps, then as text, as the column's type would. */
    private fun compare(v: JsonPrimitive, arg: String): Int {
        if (!v.isString) v.content.toBigDecimalOrNull()?.let { a -> arg.toBigDecimalOrNull()?.let { return a.compareTo(it) } }
        val a = instant(v.content); val b = instant(arg)
        if (a != null && b != null) return a.compareTo(b)
        return v.content.compareTo(arg)
    }

    private fun instant(s: String): Instant? {
        if (s.length < 10 || s[4] != '-') return null
        return runCatching { OffsetDateTime.parse(s.replace(' ', 'T')).toInstant() }.getOrNull()
            ?: runCatching { LocalDateTime.parse(s.replace(' ', 'T')).toInstant(ZoneOffset.UTC) }.getOrNull()
            ?: runCatching { java.time.LocalDate.parse(s).atStartOfDay().toInstant(ZoneOffset.UTC) }.getOrNull()
    }

    // ---- Storage ----

    /** Storage answers its errors with HTTP 400 and the real status inside, which storage-kt reads. */
    private fun storageError(status: Int, error: String, message: String) =
        HttpError(400, buildJsonObject { put("statusCode", status.toString()); put("error", error); put("message", message) })

    private fun storage(ex: HttpExchange, route: String, body: ByteArray) {
        val path = decode(route)
        // This stub serves any object without looking at its bucket. Storage serves object/public/
        // paths only from buckets marked public and refuses the rest.
        if (ex.requestMethod == "GET" && path.startsWith("object/public/")) return download(ex, path.removePrefix("object/public/"))
        val token = bearer(ex) ?: throw storageError(403, "Unauthorized", "headers must have required property 'authorization'")
        if (token == apiKey) throw if (ex.requestMethod == "GET") storageError(404, "not_found", "Object not found")
            else storageError(403, "Unauthorized", "new row violates row-level security policy")
        val problem = verify(token).second
        if (problem != null) throw storageError(403, "Unauthorized", if (problem == "expired") "jwt expired" else "invalid signature")
        when {
            ex.requestMethod == "GET" && path.startsWith("object/authenticated/") -> download(ex, path.removePrefix("object/authenticated/"))
            ex.requestMethod == "GET" && path.startsWith("object/") -> download(ex, path.removePrefix("object/"))
            (ex.requestMethod == "POST" || ex.requestMethod == "PUT") && path.startsWith("object/") -> {
                val key = path.removePrefix("object/")
                val upsert = ex.requestHeaders.getFirst("x-upsert") == "true"
                if (ex.requestMethod == "POST" && !upsert && key in objects) throw storageError(409, "Duplicate", "The resource already exists")
                if (ex.requestMethod == "PUT" && key !in objects && !upsert) throw storageError(404, "not_found", "Object not found")
                objects[key] = (ex.requestHeaders.getFirst("Content-Type") ?: "application/octet-stream") to body
                send(ex, 200, buildJsonObject { put("Key", key); put("Id", UUID.nameUUIDFromBytes(key.toByteArray()).toString()) }.toString())
            }
            ex.requestMethod == "DELETE" && path.startsWith("object/") -> {
                val bucket = path.removePrefix("object/").trimEnd('/')
                val prefixes = Json.parseToJsonElement(String(body)).jsonObject["prefixes"] as? JsonArray ?: JsonArray(emptyList())
                val gone = prefixes.map { "$bucket/${it.jsonPrimitive.content}" }.filter { objects.remove(it) != null }
                send(ex, 200, JsonArray(gone.map { k -> buildJsonObject { put("name", k.substringAfter("/")); put("bucket_id", bucket) } }).toString())
            }
            else -> throw storageError(404, "not_found", "Route ${ex.requestMethod}:/storage/v1/$route not found")
        }
    }

    private fun download(ex: HttpExchange, key: String) {
        val (type, bytes) = objects[key] ?: throw storageError(404, "not_found", "Object not found")
        send(ex, 200, bytes, type)
    }

    // ---- helpers ----

    private fun decode(s: String) = URLDecoder.decode(s.replace("+", "%2B"), Charsets.UTF_8)

    private fun parseQuery(raw: String?): List<Pair<String, String>> = raw.orEmpty().split("&").filter { it.isNotEmpty() }
        .map { decode(it.substringBefore("=")) to decode(it.substringAfter("=", "")) }

    companion object {
        /** The publishable key the server accepts unless another is given. */
        const val DEFAULT_API_KEY = "stub-publishable-key"

        /** Postgres timestamptz as PostgREST prints it: fixed width, so text order is time order. */
        private val STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSSxxx")
        private fun now() = OffsetDateTime.now(ZoneOffset.UTC).truncatedTo(ChronoUnit.MICROS).format(STAMP)

        /** Starts a server on 127.0.0.1 ([port] 0 picks a free one) with the users of [seed], if given. */
        fun start(port: Int, seed: File?, apiKey: String = DEFAULT_API_KEY): SupabaseStubServer {
            val server = SupabaseStubServer(apiKey)
            seed?.let { file ->
                (Json.parseToJsonElement(file.readText()) as JsonArray).forEach { e ->
                    fun f(k: String) = e.jsonObject[k]?.jsonPrimitive?.contentOrNull
                    server.addUser(f("email")!!, f("password")!!, f("account_id"), f("role"), f("name"),
                        f("id") ?: UUID.randomUUID().toString())
                }
            }
            server.executor = Executors.newCachedThreadPool()
            server.http = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0).apply {
                createContext("/") { server.handle(it) }
                executor = server.executor
                start()
            }
            return server
        }

        /** By hand: `--port N --seed FILE [--apikey KEY]`. */
        @JvmStatic
        fun main(args: Array<String>) {
            fun arg(name: String) = args.indexOf(name).takeIf { it >= 0 }?.let { args.getOrNull(it + 1) }
            val server = start(arg("--port")?.toInt() ?: 54321, arg("--seed")?.let(::File), arg("--apikey") ?: DEFAULT_API_KEY)
            println("Supabase stand-in at ${server.url} (apikey ${server.apiKey})")
        }
    }
}
