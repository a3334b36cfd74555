// Stand-in for DataStore's preferencesDataStore delegate (obfuscated M1.a_2): e is the store's
// name; reading the property hands on to the real delegate preferencesDataStore(e) builds.
package M1

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import kotlin.properties.ReadOnlyProperty

class a_2(@JvmField val e: String) : ReadOnlyProperty<Context, DataStore<Preferences>> by preferencesDataStore(e)
