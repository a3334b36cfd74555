// Stand-in for material3's OutlinedTextField (obfuscated Z.J2_2): a, with the arguments the compiled
// call passes (value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder,
// leadingIcon, trailingIcon, isError, visualTransformation, keyboardOptions, keyboardActions,
// singleLine, maxLines, minLines, interactionSource, colors). Its default mask follows the real
// function's parameters (value, onValueChange, modifier, enabled, readOnly, textStyle, label,
// placeholder, leadingIcon, trailingIcon, prefix, suffix, supportingText, isError,
// visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, minLines, ...); a set
// bit, or a null argument, takes the default. The label is the real composable inside the k0.d_2.
package Z

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import c0.q_2
import k0.d_2
import q0.r_2

object J2_2 {
    /** OutlinedTextFieldInnerPadding: the gap around the label's cutout, in dp. */
    @JvmField val a: Float = 4f

    @JvmStatic
    fun a(
        value: String, onValueChange: (Any?) -> Any?, modifier: r_2?, enabled: Boolean, readOnly: Boolean, textStyle: Any?,
        label: d_2?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, isError: Boolean, visualTransformation: Any?,
        keyboardOptions: I.a0_2?, keyboardActions: Any?, singleLine: Boolean, maxLines: Int, minLines: Int,
        interactionSource: Any?, colors: Any?, composer: q_2, changed: Int, changed1: Int, default: Int,
    ) {
        fun isDefault(index: Int) = default and (1 shl index) != 0
        val body: @Composable () -> Unit = {
            OutlinedTextField(
                value = value,
                onValueChange = { onValueChange(it) },
                modifier = if (isDefault(2) || modifier == null) Modifier else modifier.modifier,
                enabled = if (isDefault(3)) true else enabled,
                readOnly = if (isDefault(4)) false else readOnly,
                label = if (isDefault(6) || label == null) null else ({ label.invoke(currentComposer, 0) }),
                isError = if (isDefault(13)) false else isError,
                keyboardOptions = if (isDefault(15) || keyboardOptions == null) KeyboardOptions.Default else keyboardOptions.options,
                singleLine = if (isDefault(17)) false else singleLine,
            )
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
