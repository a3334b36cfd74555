/*
 * One stored crash report (a JSON file in filesDir/crash_reports, the folder the startup check
 * looks in): when it happened, what was thrown, the account it belongs to and, from older
 * builds, a key written out in plain text.
 */
package crash

import org.json.JSONObject

data class CrashReport(
    val id: String,
    val timestamp: Long,
    val stackTrace: String,
    val accountIdPlaintext: String? = null,
    val keyPlaintext: String? = null,
) {
    fun toJson(): String = JSONObject()
        .put("id", id)
        .put("timestamp", timestamp)
        .put("stackTrace", stackTrace)
        .put("accountIdPlaintext", accountIdPlaintext ?: JSONObject.NULL)
        .put("keyPlaintext", keyPlaintext ?: JSONObject.NULL)
        .toString()

    companion object {
        fun fromJson(text: String): CrashReport {
            val json = JSONObject(text)
            return CrashReport(
                id = json.getString("id"),
                timestamp = json.optLong("timestamp"),
                stackTrace = json.optString("stackTrace"),
                accountIdPlaintext = if (json.isNull("accountIdPlaintext")) null else json.optString("accountIdPlaintext"),
                keyPlaintext = if (json.isNull("keyPlaintext")) null else json.optString("keyPlaintext"),
            )
        }
    }
}
