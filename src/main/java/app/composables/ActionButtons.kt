/*
 * Reusable Compose controls: a tappable date field, an expand/collapse toggle, and several filled
 * and outlined buttons. Each one reads its colors and text styles from the app theme
 * (getColors/getTypography or LocalColors/LocalTypography) while composing, so its look follows
 * the surrounding theme. None of them holds state. Callers pass in the current date, expanded
 * flag, loading or error flags, receive taps through callbacks, and must pass updated values back
 * for the control to change.
 */
package app.composables

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.R
import app.theme.ColorPalette
import app.theme.LocalColors
import app.theme.LocalTypography
import app.theme.Typography
import app.theme.getColors
import app.theme.getTypography

/**
 * Shows an optional title above a bordered, rounded card that displays either a prompt or the
 * given date. A tap anywhere on the card calls onClick. The text shown comes only from the date
 * parameter, so the caller must supply the new value after a selection. Inside the card, clip runs
 * before background and clickable, so the fill and the ripple stay within the 12dp corners.
 */
@Composable
fun ChooseDateButton(
    modifier: Modifier,
    title: String = "",
    date: String?,
    onClick: () -> Unit
) {
    // Colors are resolved once per composition and reused below. The placeholder color comes from
    // quarternaryText.
    val primaryText = getColors().primaryText
    val secondaryText = getColors().quarternaryText
    val secondaryStroke = getColors().inputFieldOutline
    val cardContent = getColors().inputFieldContent

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A blank or whitespace-only title, including the default "", skips both the title row and
        // its 12dp spacer, so the card sits at the top of the column.
        if (title.isNotBlank()) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = title,
                    color = primaryText
                )
            }
            Spacer(Modifier.height(12.dp))
        }

        // Card
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(12.dp))
                .background(cardContent)
                .border(
                    BorderStroke(1.dp, secondaryStroke),
                    RoundedCornerShape(12.dp)
                )
                .clickable { onClick() },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Bottom padding drops from 16dp to 8dp when a date is shown, because the underline
            // below adds its own 1dp height and 10dp bottom padding. Example: with no date the
            // bottom space is 16dp; with a date it is 8 + 1 + 10 = 19dp.
            Column(
                modifier = Modifier.padding(
                    start = 12.dp,
                    top = 16.dp,
                    end = 12.dp,
                    bottom = if (date != null) 8.dp else 16.dp
                ),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                // A null date shows the localized select_date prompt in the placeholder color. Any
                // non-null string, even an empty one, is shown as is in primaryText.
                if(date == null) {
                    Text(
                        text = stringResource(R.string.select_date),
                        color = secondaryText,
                        style = getTypography().paragraph1
                    )
                } else {
                    Text(
                        text = date,
                        color = primaryText,
                        style = getTypography().paragraph1
                    )
                }

            }

            // The underline appears only for a chosen date. Padding is applied before
            // fillMaxWidth, so the 1dp line is inset 12dp from each side of the card.
            if (date != null) {
                Box(
                    modifier = Modifier
                        .padding(start = 12.dp, top = 0.dp, end = 12.dp, bottom = 10.dp)
                        .fillMaxWidth()
                        .height(1.dp)
                        .background(primaryText)
                )
            }
        }
    }
}

/**
 * Stateless toggle that reports the requested next state as onClick(!expanded) instead of storing
 * it. The caller must feed that value back as expanded for the label and arrow to flip.
 */
@Composable
fun ExpandButton(
    modifier: Modifier = Modifier,
    expanded: Boolean,
    onClick: (Boolean) -> Unit
) {
    // The click lambda is remembered with expanded and onClick as keys, so it is rebuilt whenever
    // either changes. Without the expanded key, the lambda would keep sending the inverse of an
    // old value.
    val clickAction: () -> Unit = remember(expanded, onClick) {
        {
            onClick(!expanded)
        }
    }
    // true shows show_less and false shows show_more, so the label names the action a tap will
    // take.
    val text = when (expanded) {
        true -> R.string.show_less
        false -> R.string.show_more
    }

    Row(
        modifier = modifier.clickable(onClick = clickAction),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(text),
            color = LocalColors.current.primaryText,
            style = TextStyle(
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
                fontStyle = FontStyle.Normal,
                fontFamily = Typography.fontFamily,
                lineHeight = 23.sp,
            )
        )

        // The dropdown icon is turned 180 degrees while expanded, so the arrow points the other
        // way. It is not rotated when collapsed.
        val rotation = when (expanded) {
            true -> 180f
            false -> 0f
        }
        Icon(
            modifier = Modifier.rotate(rotation),
            painter = painterResource(id = R.drawable.ic_dropdown),
            contentDescription = null,
            tint = LocalColors.current.primaryText
        )
    }
}

/*
 *   Buttons
 */

@Composable
fun PrimaryButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    label: String,
    enabled: Boolean = true,
    loading: Boolean = false,
    outlined: Boolean = false,
    @DrawableRes iconRes: Int? = null
) {
    // Filled button at least 48dp tall with white content on the theme button color, switching to
    // buttonDisabled when enabled is false. A border is drawn only when outlined is true and the
    // system is in dark theme. In light theme, outlined has no visible effect.
    Button(
        onClick = onClick,
        modifier = modifier.heightIn(min = 48.dp),
        enabled = enabled,
        colors = ButtonDefaults.buttonColors(
            containerColor = LocalColors.current.button,
            contentColor = ColorPalette.white,
            disabledContainerColor = LocalColors.current.buttonDisabled,
            disabledContentColor = ColorPalette.white
        ),
        border = if (outlined && isSystemInDarkTheme()) {
            BorderStroke(1.dp, LocalColors.current.secondaryButtonOutline)
        } else null,
        contentPadding = if (iconRes != null) {
            PaddingValues(horizontal = 24.dp, vertical = 8.dp)
        } else {
            PaddingValues(horizontal = 8.dp, vertical = 8.dp)
        }
    ) {
        // loading swaps the label for a 24dp white spinner but does not disable the button.
        // onClick still fires unless enabled is false.
        if (loading) {
            CircularProgressIndicator(
                modifier = Modifier.size(24.dp),
                color = ColorPalette.white,
                strokeWidth = 2.dp
            )
        } else {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement =
                    Arrangement.spacedBy(8.dp),
            ) {
                // A 24dp leading spacer matches the default 24dp icon size on the right. Because
                // the label takes the remaining width through weight(1f), this keeps its text
                // centered across the button.
                if (iconRes != null) {
                    Spacer(Modifier.size(24.dp))
                }
                Text(
                    label,
                    textAlign = TextAlign.Center,
                    style = LocalTypography.current.buttonLabel1,
                    modifier = Modifier.weight(1f)
                )
                if (iconRes != null) {
                    Icon(
                        painterResource(iconRes),
                        contentDescription = null,
                    )
                }
            }
        }
    }
}

/**
 * A shorter variant with a minimum height of 34dp and the smaller buttonLabel2 style. The optional
 * icon leads the label with a 7dp gap, and the pair is centered. There are no loading or outlined
 * options, and the Button's default content padding is used.
 */
@Composable
fun PrimaryButtonSmall(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    label: String,
    enabled: Boolean = true,
    @DrawableRes iconRes: Int? = null
) {
    Button(
        onClick = onClick,
        modifier = modifier.heightIn(min = 34.dp),
        enabled = enabled,
        colors = ButtonDefaults.buttonColors(
            containerColor = LocalColors.current.button,
            contentColor = ColorPalette.white,
            disabledContainerColor = LocalColors.current.buttonDisabled,
            disabledContentColor = ColorPalette.white
        )
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center,
        ) {
            if (iconRes != null) {
                Icon(
                    painterResource(iconRes),
                    contentDescription = null,
                )
                Spacer(Modifier.width(7.dp))
            }
            Text(
                label,
                textAlign = TextAlign.Center,
                style = LocalTypography.current.buttonLabel2,
            )
        }
    }
}

/**
 * The padding is applied to the modifier before Button, so the 12dp and 6dp form space around the
 * button rather than inside it. No minimum height is set here.
 */
@Composable
fun PrimaryButtonTiny(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    label: String,
    enabled: Boolean = true
) {
    Button(
        onClick = onClick,
        modifier = modifier.padding(horizontal = 12.dp, vertical = 6.dp),
        enabled = enabled,
        colors = ButtonDefaults.buttonColors(
            containerColor = LocalColors.current.button,
            contentColor = ColorPalette.white,
            disabledContainerColor = LocalColors.current.buttonDisabled,
            disabledContentColor = ColorPalette.white
        )
    ) {
        Text(
            label,
            textAlign = TextAlign.Center,
            style = LocalTypography.current.buttonLabel2,
        )
    }
}

/**
 * Outlined button at least 48dp tall. isError switches the text color, icon tint and border to the
 * theme error color together. Only the container and content colors are overridden, so disabled
 * colors come from outlinedButtonColors defaults.
 */
@Composable
fun SecondaryButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    label: String,
    @DrawableRes iconRes: Int? = null,
    isError: Boolean = false,
    enabled: Boolean = true
) {
    OutlinedButton(
        onClick = onClick,
        modifier = modifier.heightIn(min = 48.dp),
        enabled = enabled,
        colors = ButtonDefaults.outlinedButtonColors(
            containerColor = LocalColors.current.secondaryButtonContent,
            contentColor = if (isError) LocalColors.current.error else LocalColors.current.primaryText
        ),
        border = BorderStroke(
            1.dp,
            if (isError) LocalColors.current.error else LocalColors.current.secondaryButtonOutline
        ),
        contentPadding = PaddingValues(horizontal = 8.dp, vertical = 8.dp)
    ) {
        // The Box keeps the label centered over the full width while the icon is pinned to the end
        // edge, so adding an icon does not shift the label.
        Box(modifier = Modifier.fillMaxWidth()) {
            Text(
                label,
                modifier = Modifier.align(Alignment.Center),
                textAlign = TextAlign.Center,
                style = LocalTypography.current.buttonLabel1,
            )
            if (iconRes != null) {
                Icon(
                    painterResource(iconRes),
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.CenterEnd),
                    tint = if (isError) LocalColors.current.error else LocalColors.current.primaryText
                )
            }
        }
    }
}
