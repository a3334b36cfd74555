/*
 * Renders a tappable list row, a matching divider and a round icon button. ListItem lays out an
 * optional leading slot, a headline, optional supporting and status lines and an optional trailing
 * slot. It paints its background in the draw phase from a tone color, an animated highlight tint
 * and a selection bar. Headline and supporting text go through toAnnotatedString before display,
 * and Divider is inset by the row's start padding so the two line up.
 */
package ui.listitem

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.FilterList
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import ui.haptics.rememberHaptics
import ui.theme.toneColors

val ListItemSmallSpacing = 5.dp
/**
 * Shared by the row's start padding and the divider inset, so changing it moves both together.
 */
val ListItemHorizontalPadding = 16.dp

/**
 * Same name as the material3 button, but because this overload has no content lambda, the inner
 * call resolves to the library version; the icon is always FilterList, and only the accessibility
 * label varies.
 */
@Composable
fun IconButton(contentDescription: String, onClick: () -> Unit, modifier: Modifier = Modifier) {
    IconButton(
        onClick = onClick,
        modifier = modifier,
        colors = IconButtonDefaults.iconButtonColors(
            containerColor = MaterialTheme.colorScheme.surfaceVariant,
            contentColor = MaterialTheme.colorScheme.primary,
        ),
    ) {
        Icon(Icons.Outlined.FilterList, contentDescription = contentDescription)
    }
}

@Composable
fun Divider(modifier: Modifier = Modifier) {
    HorizontalDivider(
        modifier = modifier.padding(start = ListItemHorizontalPadding),
        color = MaterialTheme.colorScheme.outlineVariant,
    )
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ListItem(
    headline: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    tone: ListItemTone = ListItemTone.None,
    leading: (@Composable () -> Unit)? = null,
    supporting: String?,
    status: String? = null,
    statusTone: ListItemTone = tone,
    trailing: (@Composable () -> Unit)? = null,
    onLongClick: (() -> Unit)? = null,
    highlighted: Boolean = false,
    selected: Boolean = false,
) {
    val haptics = rememberHaptics()
    val primary = MaterialTheme.colorScheme.primary
    // The highlight starts at zero, so a row first composed with highlighted set fades in instead
    // of appearing at full tint.
    val highlightAlpha = remember { Animatable(0f) }
    // The effect restarts on every change of highlighted, cancelling any running animation and
    // animating from the current value, so a quick toggle reverses smoothly.
    LaunchedEffect(highlighted) {
        highlightAlpha.animateTo(if (highlighted) 1f else 0f)
    }
    val toneColors = toneColors()
    // Background tint by tone; None leaves the background unpainted
    val backgroundColor = when (tone.ordinal) {
        0 -> Color.Unspecified
        1 -> toneColors.firstBackground
        2 -> toneColors.secondBackground
        3 -> toneColors.thirdBackground
        else -> throw NoWhenBranchMatchedException()
    }
    val outline = MaterialTheme.colorScheme.outline
    // statusTone defaults to tone, so the status line follows the row tone unless the caller
    // overrides it; the first constant falls back to the theme outline color.
    val statusColor = when (statusTone.ordinal) {
        0 -> outline
        1 -> toneColors.firstContent
        2 -> toneColors.secondContent
        3 -> toneColors.thirdContent
        else -> throw NoWhenBranchMatchedException()
    }
    Row(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = 72.dp)
            .combinedClickable(
                onLongClick = onLongClick?.let { longClick ->
                    {
                        haptics.longPress()
                        longClick()
                    }
                },
                onClick = onClick,
            )
            .drawBehind {
                if (backgroundColor.isSpecified) {
                    drawRect(backgroundColor)
                }
                // The highlight value is read here in the draw phase, so animation frames only
                // redraw the row; at full highlight the overlay is primary at 12% alpha.
                drawRect(primary, alpha = 0.12f * highlightAlpha.value)
                // The selection bar is drawn last so it stays fully visible on top of the tone
                // fill and the highlight.
                if (selected) {
                    drawRect(primary, size = Size(4.dp.toPx(), size.height))
                }
            }
            .padding(start = ListItemHorizontalPadding, top = 12.dp, end = 8.dp, bottom = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        leading?.invoke()
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(3.dp),
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    toAnnotatedString(headline, primary),
                    modifier = Modifier.weight(1f, fill = false),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    style = MaterialTheme.typography.titleMedium.copy(shadow = null),
                )
            }
            if (supporting != null) {
                Text(
                    buildAnnotatedString { append(toAnnotatedString(supporting, primary)) },
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
            // Status text is shown as-is, without the highlighting that headline and supporting
            // text receive.
            if (status != null) {
                Text(
                    status,
                    color = statusColor,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Light),
                )
            }
        }
        trailing?.invoke()
    }
}

/**
 * Called for the headline and supporting text with the theme primary as the match color.
 */
fun toAnnotatedString(text: String, highlightColor: Color): AnnotatedString {
    val query = ""
    if (query.isEmpty()) {
        return AnnotatedString(text)
    }
    // Colors every case-insensitive occurrence of the query
    return buildAnnotatedString {
        var start = 0
        while (start < text.length) {
            val index = text.indexOf(query, start, ignoreCase = true)
            if (index < 0) {
                append(text.substring(start))
                break
            }
            append(text.substring(start, index))
            withStyle(SpanStyle(color = highlightColor, fontWeight = FontWeight.Medium)) {
                append(text.substring(index, query.length + index))
            }
            start = query.length + index
        }
    }
}

/**
 * A one-line row that runs an action when tapped (such as "Call Reception"), in the compiled form's
 * argument order (headline, action, modifier, composer, changed mask); a null modifier is the plain
 * Modifier.
 */
fun actionItem(headline: String, onClick: () -> Unit, modifier: Modifier?, composer: c0.q_2, changed: Int) {
    val body: @Composable () -> Unit = { ListItem(headline = headline, onClick = onClick, modifier = modifier ?: Modifier, supporting = null) }
    @Suppress("UNCHECKED_CAST")
    (body as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
}
