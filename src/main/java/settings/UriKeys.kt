/*
 * The preference key under which TaskLambda's kind 7 stores a picked URI's string form.
 */
package settings

import androidx.datastore.preferences.core.stringPreferencesKey

object UriKeys {
    val URI = stringPreferencesKey("uri")
}
