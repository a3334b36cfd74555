// Stand-in for Compose's MutatePriority (obfuscated u.h0_2): the real type.
package u

typealias h0_2 = androidx.compose.foundation.MutatePriority
