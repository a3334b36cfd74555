/*
 * Keeps secrets off screenshots and out of assistive reading. SecureScreen sets FLAG_SECURE on the
 * activity's window while it is composed (screenshots, screen recording and the recents preview
 * show nothing) and clears it when it leaves. secureInput marks a text field as a password field
 * for accessibility services, so its text is not read out or reported.
 */
package app.ui

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.WindowManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.password
import androidx.compose.ui.semantics.semantics

@Composable
fun SecureScreen() {
    val activity = LocalContext.current.activity()
    DisposableEffect(activity) {
        val window = activity?.window
        window?.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        onDispose { window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE) }
    }
}

fun Modifier.secureInput(): Modifier = semantics { password() }

/** The activity this context belongs to, or null outside one. */
private tailrec fun Context.activity(): Activity? =
    when (this) {
        is Activity -> this
        is ContextWrapper -> baseContext.activity()
        else -> null
    }
