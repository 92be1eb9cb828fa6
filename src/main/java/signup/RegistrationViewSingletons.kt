/*
 * Top-level composable lambdas for the registration screen. One is the terms-switch label:
 * linkifiedText turns the agreement string into text with two ClickableLinks, each pairing a label
 * string with a URL string, and takes weight(1f) so it fills the rest of the RowScope row. The
 * other three render RegistrationView with different RegistrationViewState values and empty
 * callbacks, so the screen can be shown without any logic behind it.
 */
package signup

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import app.R
import app.composables.ClickableLink
import app.composables.linkifiedText
import app.settings.RegistrationViewState
import app.theme.TwentyFourBabyTheme

// Label of the terms switch, with links to the terms of use and the privacy policy
val switchInputLambda: @Composable RowScope.() -> Unit = {
				linkifiedText(
					Modifier.weight(1f),
					stringResource(R.string.terms_agreement),
					TextStyle(
						color = TwentyFourBabyTheme.colors.primaryText
					),
					arrayOf(
						ClickableLink(
							stringResource(R.string.terms_of_use),
							stringResource(R.string.terms_of_use_url)
						), ClickableLink(
							stringResource(R.string.privacy_policy),
							stringResource(R.string.privacy_policy_url)
						)
					)
				)
			}
/**
 * Uses RegistrationViewState's default constructor values, and every handler ignores its input, so
 * nothing changes on interaction.
 */
val registrationPreviewLambda: @Composable () -> Unit = {
			RegistrationView(
				state = RegistrationViewState(),
				onDisplayNameChanged = {},
				onEmailChanged = {},
				onAccessibilityOptionChanged = {},
				onIsColorPaletteEnabledChanged = {},
				onIsColorBlindPaletteEnabledChanged = {},
				onRegister = {}
			)
		}
/**
 * Differs from the default preview only by enabling the register button; other state fields keep
 * their defaults.
 */
val registrationPreviewFilledLambda: @Composable () -> Unit = {
			RegistrationView(
				state = RegistrationViewState(
					isRegisterButtonEnabled = true
				),
				onDisplayNameChanged = {},
				onEmailChanged = {},
				onAccessibilityOptionChanged = {},
				onIsColorPaletteEnabledChanged = {},
				onIsColorBlindPaletteEnabledChanged = {},
				onRegister = {}
			)
		}
/**
 * Sets only isErrorVisible, so the register button keeps its default enabled value.
 */
val registrationPreviewErrorLambda: @Composable () -> Unit = {
			RegistrationView(
				state = RegistrationViewState(
					isErrorVisible = true
				),
				onDisplayNameChanged = {},
				onEmailChanged = {},
				onAccessibilityOptionChanged = {},
				onIsColorPaletteEnabledChanged = {},
				onIsColorBlindPaletteEnabledChanged = {},
				onRegister = {}
			)
		}
