// Stand-in for Compose's PagerScope (obfuscated E.y_2): the real type, the receiver of a pager's
// page content.
package E

typealias y_2 = androidx.compose.foundation.pager.PagerScope
