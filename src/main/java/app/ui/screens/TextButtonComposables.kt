/*
 * Fixed content of the search field's clear button (shown while the query is not empty): content
 * is its Clear icon.
 */
package app.ui.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

private val clearIcon: @Composable () -> Unit = { Icon(Icons.Default.Clear, contentDescription = "Clear") }

object TextButtonComposables {
    @JvmField val content = k0.d_2(clearIcon, false, -1969404126)
}
