/*
 * Renders a labelled three-way segmented control for biological sex: a caption above a bordered,
 * pill-shaped row of male, female and unspecified segments split by thin dividers. Each segment is
 * drawn by SegmentedItem, which switches its background, text colour and checkmark on its selected
 * flag. Selection comes only from comparing the gender argument with each option, so the control
 * keeps no state of its own and the highlight moves only when the caller recomposes with a new
 * gender. Each segment's tap handler is built from the onGenderUpdated reference.
 */
package app.composables

import app.R
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.register.OnGenderUpdatedRef
import app.settings.Gender
import app.theme.ColorPalette
import app.theme.TwentyFourBabyTheme
import app.theme.getColors
import app.theme.getTypography

@Composable
fun ChooseGenderButton(
    modifier: Modifier,
    gender: Gender,
    onGenderUpdated: OnGenderUpdatedRef,
) {
    // Places the caption and the segment row 16dp apart, left-aligned.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = R.string.biologicalSexLabel),
            color = getColors().primaryText,
            style = getTypography().caption
        )

        // The 16dp corner radius is half the 32dp row height, so the border's ends are fully
        // rounded; the end segments' clip radii use the same 16dp.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(32.dp)
                .border(
                    width = 1.dp,
                    color = getColors().separator,
                    shape = RoundedCornerShape(16.dp)
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // clip comes before clickable and before the background added in SegmentedItem, so
            // both the fill and the press ripple stay inside the rounded left corners. weight(1f)
            // on all three segments splits the width left over after the two 1dp dividers into
            // equal shares.
            SegmentedItem(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .clip(RoundedCornerShape(topStart = 16.dp, bottomStart = 16.dp))
                    .clickable(onClick = MaleSelectAction(onGenderUpdated)),
                text = stringResource(id = R.string.male),
                selected = gender == Gender.Male
            )
            Divider(modifier = Modifier
                .fillMaxHeight()
                .width(1.dp))
            // The middle segment has square corners, so it needs no clip.
            SegmentedItem(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .clickable(onClick = FemaleSelectAction(onGenderUpdated)),
                text = stringResource(id = R.string.female),
                selected = gender == Gender.Female
            )
            Divider(modifier = Modifier
                .fillMaxHeight()
                .width(1.dp))
            // Mirrors the first segment, rounding only the right-hand corners.
            SegmentedItem(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .clip(RoundedCornerShape(topEnd = 16.dp, bottomEnd = 16.dp))
                    .clickable(onClick = UnknownStateAction(onGenderUpdated)),
                text = stringResource(id = R.string.unspecified),
                selected = gender == Gender.Unknown
            )
        }
    }
}

/**
 * Draws one segment. A selected segment uses the theme's secondary colour with white content; any
 * other segment uses the primary colour with primary text colour.
 */
@Composable
fun SegmentedItem(
    modifier: Modifier,
    text: String,
    selected: Boolean,
) {
    val background =
        if (selected) TwentyFourBabyTheme.colors.secondary else TwentyFourBabyTheme.colors.primary
    val contentColor =
        if (selected) ColorPalette.white else TwentyFourBabyTheme.colors.primaryText

    Row(
        modifier = modifier
            .background(background),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The 14dp checkmark and its 4dp gap appear only when the segment is selected, so the
        // label sits beside the icon inside the centred row.
        if (selected) {
            Icon(
                modifier = Modifier.size(14.dp),
                imageVector = Icons.Default.Check,
                contentDescription = "",
                tint = contentColor
            )
            Spacer(modifier = Modifier.width(4.dp))
        }
        Text(
            text = text,
            textAlign = TextAlign.Center,
            color = contentColor,
            style = TwentyFourBabyTheme.typography.buttonLabel1
        )
    }
}
