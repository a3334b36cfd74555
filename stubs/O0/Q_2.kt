// Stand-in for Compose's MeasurePolicy (obfuscated O0.Q_2): the real type.
package O0

typealias Q_2 = androidx.compose.ui.layout.MeasurePolicy
