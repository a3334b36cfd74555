// Stand-in for Compose's BorderStroke (obfuscated u.v_2): the real type.
package u

typealias v_2 = androidx.compose.foundation.BorderStroke
