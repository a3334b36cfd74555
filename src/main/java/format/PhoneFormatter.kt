/*
 * Formats a phone number for display. A number with ten digits (or eleven starting with the
 * country code 1) is shown as (555) 123-4567, its other characters dropped; any other text is
 * returned as it is, so partial or foreign numbers are not rearranged.
 */
package format

object PhoneFormatter {
    @JvmStatic
    fun format(phone: String): String {
        val digits = phone.filter { it.isDigit() }
        val national = if (digits.length == 11 && digits.startsWith("1")) digits.substring(1) else digits
        if (national.length != 10) return phone
        return "(${national.substring(0, 3)}) ${national.substring(3, 6)}-${national.substring(6)}"
    }
}
