// Stand-in for Compose's MutableInteractionSource (obfuscated app.tasks.S_2): the real type.
package app.tasks

typealias S_2 = androidx.compose.foundation.interaction.MutableInteractionSource
