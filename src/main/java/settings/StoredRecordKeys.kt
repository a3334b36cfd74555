/*
 * The preference keys of a StoredRecord's fields, named after them.
 */
package settings

import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

/**
 * Two string keys and five int keys, each typed like its StoredRecord field and declared in the
 * record's field order; the names are fixed, so each write replaces the last record.
 */
object StoredRecordKeys {
    val TEXT = stringPreferencesKey("text")
    val FIRST_NUMBER = intPreferencesKey("first_number")
    val DETAIL = stringPreferencesKey("detail")
    val THIRD_NUMBER = intPreferencesKey("third_number")
    val FOURTH_NUMBER = intPreferencesKey("fourth_number")
    /**
     * Comes after FOURTH_NUMBER, as secondNumber does in StoredRecord.
     */
    val SECOND_NUMBER = intPreferencesKey("second_number")
    val FIFTH_NUMBER = intPreferencesKey("fifth_number")
}
