/*
 * Shows a modal date-picking dialog in Compose that hosts a classic Android calendar view. When
 * showDialog is true, a Dialog holds a column with a centred title and an AndroidView.
 * CalendarViewFactory creates that view, and a CalendarViewConfigurator updates it with the
 * initial time, the bounds and the onDateSelected callback. Dismissal is only reported through
 * onDismiss, so the caller owns showDialog and must set it to false to close the dialog.
 */
package app.composables

import app.R
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.theme.getColors
import app.theme.getTypography
import java.time.ZonedDateTime

/**
 * Default values are read from the current clock on each call. With useWeekRange, the view opens
 * 34 weeks ahead and is bounded from 2 weeks back to 38 weeks ahead. Without it, both the start
 * and the maximum are now, and there is no lower bound.
 */
@Composable
fun DatePicker(
    modifier: Modifier,
    showDialog: Boolean,
    useWeekRange: Boolean = true,
    timeMillis: Long = if (useWeekRange) ZonedDateTime.now().plusWeeks(34).toInstant().toEpochMilli() else ZonedDateTime.now().toInstant().toEpochMilli(),
    minDate: Long? = if (useWeekRange) ZonedDateTime.now().minusWeeks(2).toInstant().toEpochMilli() else null,
    maxDate: Long = if (useWeekRange) ZonedDateTime.now().plusWeeks(38).toInstant().toEpochMilli() else ZonedDateTime.now().toInstant().toEpochMilli(),
    onDateSelected: (day: Int, month: Int, year: Int) -> Unit,
    onDismiss: () -> Unit
) {
    if (showDialog) {
        Dialog(onDismissRequest = onDismiss, properties = DialogProperties()) {
            Column(
                modifier = modifier
                    .wrapContentSize()
                    .background(getColors().bottomSheetBackground, RoundedCornerShape(16.dp)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(R.string.due_date_title),
                    modifier = Modifier
                        .padding(16.dp)
                        .align(Alignment.CenterHorizontally),
                    color = getColors().primaryText,
                    style = getTypography().title
                )
                Spacer(Modifier.height(24.dp))


                // Keyed on all four inputs, so the configurator is rebuilt whenever any of them
                // changes between recompositions, including the callback's identity.
                val properties = remember(timeMillis, minDate, maxDate, onDateSelected) {
                    CalendarViewConfigurator(timeMillis, minDate, maxDate, onDateSelected)
                }

                AndroidView(
                    factory = CalendarViewFactory,
                    update = properties
                )
            }
        }
    }
}
