/*
 * Hands out new ids: a random UUID string on every call (DefaultValueProvider's id kinds).
 */
package app.profile

import java.util.UUID

object ProfileLoader {
    fun newId(): String = UUID.randomUUID().toString()
}
