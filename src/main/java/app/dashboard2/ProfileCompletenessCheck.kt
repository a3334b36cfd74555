/*
 * Takes the organisation and user profiles, either of which may be null, and returns labels for
 * the fields that are null or blank, in a fixed order; a null profile leaves all of its fields
 * missing.
 */
package app.dashboard2

import room.org.OrgProfileEntity
import room.users.UserProfileEntity

// Lists the profile fields that are still empty or left at their default value.
val missingFields: suspend (OrgProfileEntity?, UserProfileEntity?) -> List<String> =
    { orgProfile, userProfile ->
        val bizName = orgProfile?.businessName
        val phone = orgProfile?.phone
        val email = userProfile?.email
        val city = orgProfile?.city
        val state = orgProfile?.state
        val zip = orgProfile?.zip
        buildList {
            // A name that trims to "My Business" also counts as missing, e.g. "  My Business "
            // adds "business name".
            if (bizName.isNullOrBlank() || bizName.trim() == "My Business") add("business name")
            if (phone.isNullOrBlank()) add("phone")
            if (email.isNullOrBlank()) add("email")
            if (city.isNullOrBlank()) add("city")
            if (state.isNullOrBlank()) add("state")
            if (zip.isNullOrBlank()) add("ZIP")
        }
    }
