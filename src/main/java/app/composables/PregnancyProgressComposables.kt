/*
 * Lays out pregnancy progress in Compose in two forms. One wraps its content in a Card that is
 * given sponsor and author data. The other stacks a caption and title, a clickable image, the due
 * date with a calendar button, and a linked text list. Both read the tracking object from the
 * composition local once and pass it down to handlers that are not composable.
 */
package app.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.analytics.LocalTracking
import app.model.PregnancyProgressData
import app.theme.getColors
import app.theme.getTypography
import nl24.baby.android.R
import nl24.baby.android.activity.main.fragment.feed.DayPickerNavigator

@Composable
fun PregnancyProgressCard(
    modifier: Modifier,
    pregnancyProgressData: PregnancyProgressData,
    onEditClick: () -> Unit,
    sendRequestAction: DayPickerNavigator
) {
    // CompositionLocal values can only be read during composition, so the tracker is captured here
    // and handed to the content object.
    val trackingLocal = LocalTracking.current
    // The passed modifier is applied to the card box
    Box(modifier = modifier) {
        // The content lambda builds a PregnancyProgressCardContent from the same inputs and
        // invokes it as a composable straight away.
        Card(
            sponsorData = pregnancyProgressData.sponsorData,
            authorData = pregnancyProgressData.authorData,
            content = {
                PregnancyProgressCardContent(
                    pregnancyProgressData,
                    onEditClick,
                    trackingLocal,
                    sendRequestAction
                )()
            })
    }
}

@Composable
fun PregnancyProgressContent(
    modifier: Modifier,
    data: PregnancyProgressData,
    onCalendarClick: () -> Unit,
    sendRequestAction: SendRequestAction
) {
    val trackingLocal = LocalTracking.current
    Box(
        modifier = modifier,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Caption and title share an inner column, so the outer 12dp spacing falls around the
            // pair rather than between them.
            Column(
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                CardCaption(Modifier, data.label)
                Text(
                    text = data.title,
                    color = getColors().textPrimary,
                    style = getTypography().title
                )
            }
            // size fixes both sides at 200dp, so the image is a square tap target that shows no
            // ripple and fires sendRequestAction.
            CardImage(
                imageUrl = data.image,
                modifier = Modifier
                    .size(200.dp)
                    .aspectRatio(1f)
                    .clickableNoRipple {
                        sendRequestAction()
                    }
            )
            Column(
                modifier = Modifier.padding(horizontal = 12.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top
            ) {
                CardCaption(Modifier, stringResource(R.string.info_label_dueDate))
                Text(
                    text = data.dueDate,
                    color = getColors().textPrimary,
                    style = getTypography().subtitle
                )
                // The calendar button spans the padded column width, invokes onCalendarClick and
                // shows the calendar drawable as its icon.
                ActionButton(
                    onCalendarClick,
                    Modifier.fillMaxWidth(),
                    stringResource(R.string.button_oos_calender),
                    false,
                    R.drawable.image_icon_calendar_32
                )
            }
            val annotatedString = data.textList
            // Link taps go to a UrlLinkHandler built from the whole data object and the captured
            // tracker, and no leading icon is shown.
            IconTextList(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp),
                icon = null,
                texts = annotatedString,
                onClick = UrlLinkHandler(data, trackingLocal)
            )
        }
    }
}
