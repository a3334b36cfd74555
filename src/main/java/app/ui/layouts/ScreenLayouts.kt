/*
 * A screen's scaffold in the compiled form ScreenScaffold calls: a top bar with the title and
 * optional subtitle, the navigation button (leadingAction) and the overflow button
 * (trailingAction) whose menu lists entries while expanded (a tapped entry goes to
 * onTrailingClick, dismissing goes to bottomAction); a bottom row of the items (enabled or not,
 * a tapped item goes to onLeadingClick); the add button (onAction) while selected; and content
 * in the body.
 */
package app.ui.layouts

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

object ScreenLayouts {
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    fun scaffold(
        title: String, items: List<*>, expanded: Boolean, subtitle: String?, entries: List<*>,
        onAction: y4.a_2<*>, onLeadingClick: y4.k_2<Any?, Any?>, onTrailingClick: y4.k_2<Any?, Any?>,
        content: y4.n_2<Any?, Any?, Any?>, enabled: Boolean, selected: Boolean,
        leadingAction: y4.a_2<*>, trailingAction: y4.a_2<*>, bottomAction: y4.a_2<*>,
        composer: c0.q_2, changed: Int,
    ) {
        // The whole scaffold is built as one composable lambda and run below against the caller's
        // composer.
        val body: @Composable () -> Unit = {
            Scaffold(
                topBar = {
                    TopAppBar(
                        title = {
                            Column {
                                Text(title)
                                // An empty subtitle is treated like null, so the title then stands
                                // alone.
                                if (!subtitle.isNullOrEmpty()) Text(subtitle, style = MaterialTheme.typography.bodySmall)
                            }
                        },
                        navigationIcon = {
                            IconButton(onClick = { leadingAction.invoke() }) { Icon(Icons.Default.Menu, contentDescription = "Open menu") }
                        },
                        actions = {
                            Box {
                                // The overflow button only calls trailingAction; the menu opens
                                // only when the caller answers by passing expanded as true, and
                                // bottomAction, run on dismiss, is where the caller sets it back
                                // to false.
                                IconButton(onClick = { trailingAction.invoke() }) { Icon(Icons.Default.MoreVert, contentDescription = "More options") }
                                DropdownMenu(expanded = expanded, onDismissRequest = { bottomAction.invoke() }) {
                                    // Each entry is shown by its toString and handed back as the
                                    // same object to onTrailingClick; tapping one does not close
                                    // the menu here, that is left to the caller.
                                    entries.forEach { entry ->
                                        DropdownMenuItem(text = { Text(entry.toString()) }, onClick = { onTrailingClick.invoke(entry) })
                                    }
                                }
                            }
                        },
                    )
                },
                bottomBar = {
                    if (items.isNotEmpty()) {
                        // The bar is dropped altogether when items is empty; otherwise there is
                        // one text button per item, all enabled or disabled together by enabled,
                        // each handing its item to onLeadingClick.
                        Row(Modifier.fillMaxWidth()) {
                            items.forEach { item ->
                                TextButton(onClick = { onLeadingClick.invoke(item) }, enabled = enabled) { Text(item.toString()) }
                            }
                        }
                    }
                },
                floatingActionButton = {
                    if (selected) {
                        // The add button is removed rather than disabled, so it leaves the layout
                        // as soon as selected turns false.
                        FloatingActionButton(onClick = { onAction.invoke() }) { Icon(Icons.Default.Add, contentDescription = "Add") }
                    }
                },
            ) { padding ->
                Box(Modifier.padding(padding)) { content.invoke(c0.q_2.of(currentComposer), 0) }
            }
        }
        // The body runs by casting it to a function of (Composer, Int) and calling it with the
        // caller's composer and 0 for the changed bits, which marks no argument as known
        // unchanged.
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
