/*
 * Draws the dashboard's building blocks in Compose: titledItem is a rounded tappable tile with a
 * 50 dp badge above a label, and actionCard is a tinted rounded panel with an uppercase header
 * over content the caller supplies. owedCard and todayCard wrap actionCard with fixed header text.
 * Every tile and card sends taps to onClick and long presses to onLongClick, and a null
 * onLongClick gives no long-press action.
 */
@file:JvmName("DashboardSections")

package app.dashboard2

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import graphics.VectorIcon
import java.text.NumberFormat
import java.util.Locale

val rowHeight: Float = 84f
val smallSpacing: Float = 10f
/**
 * defaultSpacing is set from smallSpacing, so both are 10f and changing smallSpacing also changes
 * defaultSpacing.
 */
val defaultSpacing: Float = smallSpacing

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun titledItem(
    label: String,
    icon: ImageVector?,
    onClick: () -> Unit,
    onLongClick: (() -> Unit)?,
    color: Color,
    subtitle: String?,
    subColor: Color
) {
    // clip comes before combinedClickable so the press ripple is cut to the 16 dp rounded corners
    // rather than drawn as a rectangle.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .combinedClickable(
                onLongClick = onLongClick,
                onClick = onClick
            ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(modifier = Modifier.padding(top = 2.dp)) {
            // The badge is a fixed 50 dp square, so whatever it shows must fit inside it or be cut
            // off.
            Box(
                modifier = Modifier
                    .size(50.dp)
                    .background(
                        MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.7f),
                        RoundedCornerShape(18.dp)
                    ),
                contentAlignment = Alignment.Center
            ) {
                // A subtitle takes the place of the icon
                if (subtitle != null) {
                    // Up to two lines of 13 sp text are allowed so a short two-line value still
                    // fits inside the 50 dp badge.
                    Text(
                        subtitle,
                        color = subColor,
                        textAlign = TextAlign.Center,
                        maxLines = 2,
                        style = MaterialTheme.typography.labelLarge.copy(
                            fontSize = 13.sp,
                            fontWeight = FontWeight.SemiBold
                        )
                    )
                } else if (icon != null) {
                    // Reached only when subtitle is null; if icon is also null the badge is drawn
                    // empty.
                    Icon(
                        imageVector = icon,
                        contentDescription = null,
                        modifier = Modifier.size(26.dp),
                        tint = MaterialTheme.colorScheme.primary
                    )
                }
            }
        }
        // The label sits under the badge and is cut to two lines with an ellipsis; the 14 sp line
        // height keeps those two lines tight so tiles in a row stay level.
        Text(
            label,
            modifier = Modifier.padding(start = 2.dp, top = 4.dp, end = 2.dp),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = MaterialTheme.typography.labelMedium.copy(lineHeight = 14.sp)
        )
    }
}

/**
 * titledItem as compiled callers call it (ProfileSetupCardContent draws a card through it): the
 * icon as a graphics.VectorIcon, the callbacks as functions.Function0 and the colours packed.
 */
@Composable
@JvmName("titledItem")
fun titledItemOf(
    label: String,
    icon: VectorIcon?,
    onClick: functions.Function0,
    onLongClick: functions.Function0?,
    color: Long,
    subtitle: String?,
    subColor: Long
) {
    titledItem(
        label, icon?.vector, { onClick.invoke() }, onLongClick?.let { { it.invoke() } },
        Color(color.toULong()), subtitle, Color(subColor.toULong())
    )
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun actionCard(
    label: String,
    onClick: () -> Unit,
    onLongClick: (() -> Unit)?,
    content: @Composable ColumnScope.() -> Unit
) {
    // Modifier order matters here: background after clip fills only the rounded shape, and padding
    // after combinedClickable keeps the padded edge inside the tap area.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(20.dp))
            .background(MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.55f))
            .combinedClickable(
                onLongClick = onLongClick,
                onClick = onClick
            )
            .padding(horizontal = 14.dp, vertical = 10.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        Row(modifier = Modifier.fillMaxWidth()) {
            // weight(1f) lets the header take all the row width left over, and maxLines = 1 keeps
            // a long label to a single line.
            Text(
                text = label.uppercase(),
                modifier = Modifier.weight(1f),
                color = MaterialTheme.colorScheme.outline,
                maxLines = 1,
                style = MaterialTheme.typography.labelSmall.copy(
                    fontWeight = FontWeight.Medium,
                    letterSpacing = 0.8.sp
                )
            )
        }
        // Caller content goes below the header in the same Column, so it gets the 4 dp spacing
        // between children.
        content()
    }
}

@Composable
fun owedCard(onOwed: () -> Unit, onUnsent: () -> Unit, onLongClick: (() -> Unit)?) {
    // remember without keys builds the formatter once for the first composition, so it keeps the
    // locale it saw then; with no fraction digits a US locale shows 1234.4 as $1,234.
    val format = remember {
        NumberFormat.getCurrencyInstance(Locale.getDefault()).apply { maximumFractionDigits = 0 }
    }
    actionCard(
        label = "Needs you",
        onClick = onOwed,
        onLongClick = onLongClick
    ) {
        // onOwed serves both as the whole card's click and as a callback inside OwedSummary, next
        // to onUnsent.
        OwedSummary(format = format, onOwed = onOwed, onUnsent = onUnsent)
    }
}

@Composable
fun todayCard(onClick: () -> Unit, onLongClick: (() -> Unit)?, enabled: Boolean) {
    // The trailing lambda is empty, so this card shows only its "Today" header and responds to
    // taps and long presses.
    actionCard(
        label = "Today",
        onClick = onClick,
        onLongClick = onLongClick
    ) {
    }
}
