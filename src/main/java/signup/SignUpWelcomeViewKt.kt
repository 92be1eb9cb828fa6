/*
 * Renders a scrollable sign-up welcome screen inside a Scaffold whose top bar is
 * SignUpWelcomeContent and whose background is the theme's primary color. Two saveable values live
 * in the Box: the picker visibility flag and the chosen date. The date button, the Continue
 * button, the bottom row and the DatePicker all share them. Pressing the date button opens the
 * picker, and a picked day, month and year becomes a SelectedDateState that closes the picker and
 * enables Continue. Each of the three action buttons first tracks its analytics event and then
 * calls the matching callback from the caller.
 */
package signup

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.R
import app.analytics.AnalyticsEvent
import app.analytics.TrackingLocal
import app.composables.ActionButton
import app.composables.DatePicker
import app.composables.SecondaryActionButton
import app.composables.ChooseDateButton
import app.model2.SelectedDateState
import app.theme.LocalColors
import app.theme.getColors
import app.theme.getTypography
import app.ui.navigation.NavigateUpOrRunAction
import app.ui.navigation.OnDueDateSelected
import app.ui.navigation.OnWishToConceiveSelected

/**
 * Sign-up welcome screen. A due date must be picked before Continue passes it on through onDueDateSelected.
 * The two bottom buttons lead to the wish-to-conceive and skip-to-kid flows.
 */
@Composable
fun SignUpWelcomeView(
    modifier: Modifier,
    onDueDateSelected: OnDueDateSelected,
    onWishToConceive: OnWishToConceiveSelected,
    onSkipToKid: (SelectedDateState?) -> Unit,
    navigateUp: NavigateUpOrRunAction
) {
    // Read here, outside the content lambda, because it is needed for the Scaffold's
    // containerColor argument at the end of the call.
    val colors = LocalColors.current
    Scaffold(
        modifier = modifier,
        topBar = {
            SignUpWelcomeContent(navigateUp = navigateUp)
        },
        content = {
            Box(modifier = Modifier
                .padding(it)
                .fillMaxSize(), contentAlignment = Alignment.TopStart) {
                // The tracker comes from a composition local and is captured by all three button
                // click handlers below.
                val analyticsTracking = TrackingLocal.trackingLocal.current
                // rememberSaveable keeps the picker open or closed across recomposition and
                // configuration changes, not just recomposition.
                var isDatePickerVisible by rememberSaveable { mutableStateOf(false) }
                val scrollState = rememberScrollState()
                // Null means no date chosen yet. With rememberSaveable's default saver,
                // SelectedDateState must be storable in a Bundle, or saving instance state fails.
                var selectedDueDate by rememberSaveable { mutableStateOf<SelectedDateState?>(null) }
                // Only this Column scrolls. The bottom Row is a separate Box child, so it stays
                // pinned and can overlap the end of this content.
                Column(
                    modifier = Modifier
                        .padding(horizontal = 12.dp)
                        .verticalScroll(scrollState),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Spacer(modifier = Modifier.height(24.dp))
                    Text(
                        stringResource(R.string.SignUp_welcome_mac_sign_up_title),
                        color = getColors().primaryText,
                        style = getTypography().title
                    )
                    // A null contentDescription marks the illustration as decorative for
                    // accessibility services. Fit scales it to fit within the 160dp square without
                    // changing its aspect ratio.
                    Image(
                        painter = painterResource(R.drawable.invite_code_signup_baby_illustration),
                        contentDescription = null,
                        modifier = Modifier.size(160.dp),
                        contentScale = ContentScale.Fit
                    )
                    Text(
                        stringResource(R.string.SignUp_welcome_mac_sign_up_content),
                        color = getColors().primaryText,
                        textAlign = TextAlign.Center,
                        style = getTypography().body
                    )
                    Spacer(modifier = Modifier.height(24.dp))

                    // Shows the formatted date, or null while none is chosen. The click only
                    // raises the flag, and the DatePicker below reacts to it.
                    ChooseDateButton(
                        modifier = Modifier.fillMaxWidth(),
                        date = selectedDueDate?.formatDate(),
                        onClick = {
                            isDatePickerVisible = true
                        }
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    // Enabled only once a date is set. The let in onClick also skips onDueDateSelected while
                    // the date is null.
                    ActionButton(
                        modifier = Modifier.fillMaxWidth(),
                        text = stringResource(R.string.SignUp_continueButton_title),
                        enabled = selectedDueDate != null,
                        onClick = {
                            analyticsTracking.track(AnalyticsEvent.WelcomeConfirm)
                            selectedDueDate?.let { onDueDateSelected(it) }
                        }
                    )
                    // Leaves space so the Continue button can scroll clear of the pinned bottom
                    // Row, which alone takes 48dp of vertical padding plus the button height.
                    Spacer(modifier = Modifier.height(100.dp))
                }
                // IntrinsicSize.Max together with each button's fillMaxHeight gives both buttons
                // the height of the taller one. For example, if one label wraps to two lines, both
                // buttons grow to match.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(IntrinsicSize.Max)
                        .padding(horizontal = 12.dp, vertical = 24.dp)
                        .align(Alignment.BottomCenter),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Both buttons have weight 1f, so they split the leftover width equally. On a
                    // 360dp-wide row, 24dp of padding and the 12dp gap leave 324dp, or 162dp per
                    // button.
                    SecondaryActionButton(
                        modifier = Modifier
                            .weight(weight = 1f)
                            .fillMaxHeight(),
                        text = stringResource(R.string.SignUp_welcome_mac_sign_up_days_button_title),
                        onClick = {
                            analyticsTracking.track(AnalyticsEvent.WelcomeTryToConceive)
                            onWishToConceive()
                        }
                    )
                    Spacer(modifier = Modifier.width(12.dp))
                    // onSkipToKid receives the picked date, or null when no date was chosen.
                    SecondaryActionButton(
                        modifier = Modifier
                            .weight(weight = 1f)
                            .fillMaxHeight(),
                        text = stringResource(R.string.SignUp_welcome_mac_sign_up_conception_button_title),
                        onClick = {
                            analyticsTracking.track(AnalyticsEvent.WelcomeHaveChild)
                            onSkipToKid(selectedDueDate)
                        }
                    )
                }

                // Placed last in the Box, so it composes after the other content. Its showDialog
                // follows isDatePickerVisible. A new pick clears the flag and replaces any earlier
                // date with a fresh SelectedDateState.
                DatePicker(
                    modifier = Modifier.fillMaxWidth(),
                    showDialog = isDatePickerVisible,
                    onDateSelected = { dayOfMonth, month, year ->
                        isDatePickerVisible = false
                        selectedDueDate = SelectedDateState(dayOfMonth, month, year)
                    }
                ) {
                    // Closing the picker this way only clears the flag, so selectedDueDate keeps
                    // whatever value it had before.
                    isDatePickerVisible = false
                }
            }
        },
        containerColor = colors.primary
    )
}
