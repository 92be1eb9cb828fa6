/*
 * Draws the sign-up form from RegistrationViewState: every field value comes from that state, and
 * each edit, toggle or selection goes straight to a caller callback, so the fields change only
 * when the caller passes a new state. A Scaffold with a navigate-up toolbar holds a Box that
 * stacks three layers: a scrolling column of title, explanation, inputs, language chooser and
 * privacy switch; a button pinned to the bottom; and, while loading, a full-size overlay. Keyboard
 * actions move focus from email to password and then clear it, and the button records an analytics
 * event before handing the current state to onProceed.
 */
package signup

import app.R
import app.analytics.AnalyticsEvent
import app.analytics.TrackingLocal
import app.composables.ActionButton
import app.composables.EmailInput
import app.composables.HtmlText
import app.composables.LanguageChooser
import app.composables.PasswordInput
import app.composables.SwitchInput
import app.composables.NavigateUpToolbar
import app.composables.SemiTransparentLoading
import app.model2.ThemeOption
import app.settings.RegistrationViewState
import app.theme.AppTheme
import app.theme.getColors
import app.theme.getTypography
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp

@Composable
fun RegistrationView(
    modifier: Modifier = Modifier,
    state: RegistrationViewState,
    onEmailUpdated: (String) -> Unit,
    onPasswordUpdated: (String) -> Unit,
    onRegionUpdated: (ThemeOption) -> Unit,
    onPrivacyPolicyToggled: (Boolean) -> Unit,
    onProceed: (RegistrationViewState) -> Unit,
    onNavigateUp: () -> Unit
) {
    // The theme's primary color becomes the Scaffold background behind the whole form.
    val routineColor = AppTheme.colors.primary
    val tracking = TrackingLocal.current
    val focusManager = LocalFocusManager.current
    // These requesters are attached to the two fields below, so the email field's Next action can
    // move focus into the password field.
    val focusRequesterEmail = FocusRequester()
    val focusRequesterPassword = FocusRequester()
    // Remembered so the column keeps its scroll offset across recompositions.
    val scrollState = rememberScrollState()

    Scaffold(
        modifier = modifier,
        topBar = { NavigateUpToolbar(onNavigateUp = onNavigateUp) },
        containerColor = routineColor
    ) {
        // The Box lets the button and the loading overlay sit on top of the column, since later
        // children are drawn over earlier ones.
        Box(
            modifier = Modifier
                .padding(it)
                .fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            // Every child is separated by 24dp, and the horizontal padding keeps content off the
            // screen edges.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp)
                    .verticalScroll(scrollState),
                verticalArrangement = Arrangement.spacedBy(24.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                // title
                Text(
                    stringResource(R.string.app_name_date),
                    color = getColors().primaryText,
                    style = getTypography().a
                )

                // explanation
                Text(
                    stringResource(R.string.registration_explain_text),
                    color = getColors().primaryText,
                    textAlign = TextAlign.Center,
                    style = getTypography().e
                )

                // Next on the keyboard moves focus to the password field; isBadEmail only switches
                // the field's label and plays no part in the button check below.
                EmailInput(
                    email = state.email,
                    keyboardOptions = KeyboardOptions(
                        imeAction = ImeAction.Next,
                        keyboardType = KeyboardType.Email
                    ),
                    keyboardActions = KeyboardActions(
                        onNext = {
                            focusRequesterPassword.requestFocus()
                        }
                    ),
                    onEmailChanged = onEmailUpdated,
                    modifier = Modifier
                        .fillMaxWidth()
                        .focusRequester(focusRequesterEmail),
                    showLabel = state.isBadEmail
                )

                // Done clears focus, ending the email-to-password chain; isBadPassword is passed
                // as the field's visible flag.
                PasswordInput(
                    password = state.password,
                    keyboardOptions = KeyboardOptions(
                        imeAction = ImeAction.Done
                    ),
                    keyboardActions = KeyboardActions(
                        onDone = {
                            focusManager.clearFocus()
                        }
                    ),
                    onPasswordChanged = onPasswordUpdated,
                    modifier = Modifier
                        .fillMaxWidth()
                        .focusRequester(focusRequesterPassword),
                    visible = state.isBadPassword
                )

                // The choice comes back as a ThemeOption and is passed unchanged to
                // onRegionUpdated.
                LanguageChooser(
                    modifier = Modifier.fillMaxWidth(),
                    label = stringResource(R.string.registration_region_default_text),
                    selected = state.language,
                    onLanguageSelected = onRegionUpdated
                )

                // The same string resource serves as both the switch label and the HTML content,
                // whose links render underlined in the button color; the switch position follows
                // state.isPrivacyPolicyAccepted.
                SwitchInput(
                    label = stringResource(R.string.registration_privacy_policy_text),
                    content = {
                        HtmlText(
                            modifier = Modifier,
                            textModifier = Modifier,
                            html = stringResource(R.string.registration_privacy_policy_text),
                            urlSpanStyle = SpanStyle(
                                textDecoration = TextDecoration.Underline,
                                color = getColors().button
                            )
                        )
                    },
                    checked = state.isPrivacyPolicyAccepted,
                    onSwitched = onPrivacyPolicyToggled,
                    modifier = Modifier.fillMaxWidth()
                )

                // Extra space at the end lets the last rows scroll above the bottom-aligned
                // button, which is drawn over the column.
                Spacer(modifier = Modifier.height(72.dp))
            }

            // Whitespace counts as blank, so an email of "  " with password "x" and the policy
            // accepted still leaves the button disabled; the bad-email and bad-password flags are
            // not checked.
            val enableButton =
                !state.email.isBlank() &&
                        !state.password.isBlank() &&
                        state.isPrivacyPolicyAccepted

            // The event is tracked before onProceed runs, and the state passed is the one this
            // composition drew.
            ActionButton(
                onClick = {
                    tracking.track(AnalyticsEvent.RegistrationCreateAccount)
                    onProceed(state)
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
                    .padding(24.dp),
                text = stringResource(R.string.registration_next_text),
                enabled = enableButton
            )

            // Drawn last in the Box so it covers both the column and the button while loading.
            if (state.isLoading) {
                SemiTransparentLoading(Modifier.fillMaxSize())
            }
        }
    }
}
