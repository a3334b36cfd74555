/*
 * The top bar's overflow menu as the customer screen fills it: LocalTopBarMenu is the shell's action
 * registry (a throwaway one outside the shell). register puts the customer's Edit, Add address,
 * Archive or Restore, and Delete entries under the screen's owner token, replacing what it registered before;
 * the registry's clear takes them out again.
 */
package app.customer.ui

import androidx.compose.runtime.staticCompositionLocalOf
import app.ui.screens.ActionRegistry
import app.ui.screens.TopBarAction

val LocalTopBarMenu = staticCompositionLocalOf { ActionRegistry() }

fun ActionRegistry.register(
    owner: Any,
    archived: Boolean,
    onEdit: () -> Unit,
    onAddLocation: () -> Unit,
    onArchive: () -> Unit,
    onRestore: () -> Unit,
    onDelete: () -> Unit,
) {
    putActions(
        owner,
        listOf(
            TopBarAction("Edit", action(onEdit), NOT_DESTRUCTIVE),
            TopBarAction("Add address", action(onAddLocation), NOT_DESTRUCTIVE),
            if (archived) TopBarAction("Restore", action(onRestore), NOT_DESTRUCTIVE) else TopBarAction("Archive", action(onArchive), NOT_DESTRUCTIVE),
            TopBarAction("Delete", action(onDelete), 0),
        ),
    )
}

/** TopBarAction's defaults bit that leaves an action not destructive. */
private const val NOT_DESTRUCTIVE = 2

private fun action(body: () -> Unit): y4.a_2<Unit> = object : y4.a_2<Unit> {
    override fun invoke() = body()
}
