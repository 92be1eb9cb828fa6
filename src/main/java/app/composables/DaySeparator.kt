/*
 * Draws a feed day separator card that shows an age reading for one day. The two age wrappers each
 * add daysFromStart to a reference date, derive an icon and two label/value pairs from the result,
 * and pass them to DaySeparator. The pregnancy wrapper counts from a start date 40 weeks before
 * the due date, and the child wrapper counts from the date of birth. DaySeparator lays out the
 * icon, left pair, divider, right pair and an optional highlight chip, and hands
 * retryHandler.onDaySeparatorShown to the row's onShown modifier.
 */
package app.composables

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.R
import app.feed.screen.FeedRetryHandler
import app.theme.AppTheme
import app.theme.ColorPalette
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Locale

/**
 * Shows the pregnancy week and the leftover day. For example, daysFromStart 45 gives week 6, day
 * 3.
 */
@Composable
fun PregnancyDaySeparator(
    modifier: Modifier,
    daysFromStart: Int,
    dueDate: LocalDate,
    numHighlightEvents: Int,
    numTotalEvents: Int,
    retryHandler: FeedRetryHandler,
) {
    // the pregnancy is counted from 40 weeks before the due date
    val startDate = dueDate.minusWeeks(40)
    // daysFromStart is an offset from the derived start date, not from the due date.
    val currentDate = startDate.plusDays(daysFromStart.toLong())

    // WEEKS.between counts only complete weeks and truncates toward zero, so a negative offset of
    // -3 days gives 0 weeks.
    val weeksDiff = ChronoUnit.WEEKS.between(startDate, currentDate)
    // The remainder modulo 7 gives the days past the last full week: 45 % 7 = 3. Kotlin's % keeps
    // the sign, so -3 days stays -3.
    val leftDays = ChronoUnit.DAYS.between(startDate, currentDate) % ChronoUnit.WEEKS.duration.toDays()

    DaySeparator(
        modifier = modifier,
        iconResId = R.drawable.bg_day_sep_preg,
        labelLeftResId = R.string.unit_week,
        valueLeft = weeksDiff.toString(),
        labelRightResId = R.string.unit_day,
        valueRight = leftDays.toString(),
        numHighlightEvents = numHighlightEvents,
        numTotalEvents = numTotalEvents,
        retryHandler = retryHandler,
    )
}

/**
 * Shows a child's age in weeks and days up to six complete months, and a calendar day and month
 * after that.
 */
@Composable
fun ChildDaySeparator(
    modifier: Modifier,
    daysFromStart: Int,
    dateOfBirth: LocalDate,
    numHighlightEvents: Int,
    numTotalEvents: Int,
    retryHandler: FeedRetryHandler,
) {
    val currentDate = dateOfBirth.plusDays(daysFromStart.toLong())
    // Only complete months count. A child born on 31 January reads 0 months on 28 February.
    val monthsDiff = ChronoUnit.MONTHS.between(dateOfBirth, currentDate)

    // Months 0 to 5 use the week/day reading, the same way the pregnancy separator does.
    if (monthsDiff < 6) {
        val weeksDiff = ChronoUnit.WEEKS.between(dateOfBirth, currentDate)
        // For example, 40 days after birth gives 5 weeks and 5 days.
        val leftDays = ChronoUnit.DAYS.between(dateOfBirth, currentDate) % ChronoUnit.WEEKS.duration.toDays()

        DaySeparator(
            modifier = modifier,
            iconResId = R.drawable.bg_day_sep_child,
            labelLeftResId = R.string.unit_week,
            valueLeft = weeksDiff.toString(),
            labelRightResId = R.string.unit_day,
            valueRight = leftDays.toString(),
            numHighlightEvents = numHighlightEvents,
            numTotalEvents = numTotalEvents,
            retryHandler = retryHandler,
        )
    } else {
        val iconId =
            when {
                // Months 6 to 11 keep the child icon, and 12 or more switch to the older icon.
                monthsDiff < 12 -> R.drawable.bg_day_sep_child
                else -> R.drawable.bg_day_sep_child_old
            }
        // The labels swap here: the left value is the day of the month, and the right value is the
        // month name, e.g. 15 and March.
        DaySeparator(
            modifier = modifier,
            iconResId = iconId,
            labelLeftResId = R.string.unit_day,
            valueLeft = currentDate.dayOfMonth.toString(),
            labelRightResId = R.string.unit_month,
            valueRight = DateTimeFormatter.ofPattern("MMMM").format(currentDate).replaceFirstChar {
                // ofPattern without a locale formats the month name in the default locale. The
                // first letter is title-cased because some locales give month names in lower case.
                if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString()
            },
            numHighlightEvents = numHighlightEvents,
            numTotalEvents = numTotalEvents,
            retryHandler = retryHandler,
        )
    }
}

/**
 * Shared layout for both separators: a rounded full-width card that pairs the two values left and
 * right of a divider.
 */
@Composable
fun DaySeparator(
    modifier: Modifier,
    @DrawableRes iconResId: Int,
    @StringRes labelLeftResId: Int,
    valueLeft: String,
    @StringRes labelRightResId: Int,
    valueRight: String,
    numHighlightEvents: Int,
    numTotalEvents: Int,
    retryHandler: FeedRetryHandler,
) {
    Column(
        modifier =
            modifier.padding(
                top = 36.dp,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The colour follows the system dark-mode setting, not the AppTheme colours used for the
        // text.
        val backgroundColor = if (isSystemInDarkTheme()) ColorPalette.inkBlack else ColorPalette.brandLightBlue

        // height(IntrinsicSize.Max) gives the row a definite height, so the VerticalDivider
        // stretches to the tallest child. onShown wires the card into the retry handler.
        Row(
            modifier = Modifier
                .background(
                    color = backgroundColor,
                    shape = RoundedCornerShape(12.dp),
                )
                .fillMaxWidth()
                .height(IntrinsicSize.Max)
                .padding(
                    vertical = 24.dp,
                    horizontal = 12.dp,
                )
                .onShown { retryHandler.onDaySeparatorShown() },
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Both halves take weight 1, so they split the width equally around the divider
            // whatever the value lengths are.
            Row(
                modifier = Modifier.weight(1F).padding(start = 12.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Image(
                    modifier = Modifier.size(52.dp),
                    painter = painterResource(iconResId),
                    alignment = Alignment.Center,
                    contentScale = ContentScale.Fit,
                    contentDescription = null,
                )

                KeyValue(value = valueLeft, labelResId = labelLeftResId)
            }

            VerticalDivider(
                thickness = 2.dp,
                color = AppTheme.colors.primaryText,
            )

            Row(
                modifier = Modifier.weight(1F),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                KeyValue(value = valueRight, labelResId = labelRightResId)

                // The chip is left out when there are zero or fewer highlighted events.
                if (numHighlightEvents > 0) {
                    // The plural quantity is picked by numTotalEvents, while numHighlightEvents is
                    // the format argument inserted into the text.
                    ChipLabel(
                        modifier = Modifier,
                        label =
                            pluralStringResource(
                                R.plurals.day_sep_days_highlighted_by_stickers,
                                numTotalEvents,
                                numHighlightEvents,
                            ),
                    )
                }
            }
        }
    }
}

/**
 * Stacks an upper-cased label over its value, centred, with each line cut to a single ellipsized
 * line.
 */
@Composable
fun KeyValue(
    @StringRes labelResId: Int,
    value: String,
) {
    Column(
        modifier = Modifier.padding(horizontal = 12.dp),
        verticalArrangement = Arrangement.spacedBy(2.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // uppercase() uses the root-locale rules, not the device locale.
        Text(
            text = stringResource(labelResId).uppercase(),
            color = AppTheme.colors.primaryText,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = AppTheme.typography.labelStyle,
        )
        Text(
            text = value,
            color = AppTheme.colors.primaryText,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = AppTheme.typography.valueStyle,
        )
    }
}
