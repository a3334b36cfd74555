// Stand-in for material3's TooltipScope (obfuscated a0.d0_2), the receiver of a tooltip's content:
// wraps the real scope.
@file:OptIn(ExperimentalMaterial3Api::class)

package a0

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TooltipScope

class d0_2(@JvmField val scope: TooltipScope)
