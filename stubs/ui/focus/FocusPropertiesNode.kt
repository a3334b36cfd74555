// Stand-in for Compose's FocusPropertiesNode (renamed package ui.focus): a real focus-properties
// node that applies propertiesBlock to the properties Compose hands it.
package ui.focus

import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusPropertiesModifierNode

class FocusPropertiesNode : Modifier.Node(), FocusPropertiesModifierNode {
    var propertiesBlock: FocusProperties.() -> Unit = {}

    override fun applyFocusProperties(focusProperties: FocusProperties) {
        focusProperties.propertiesBlock()
    }
}
