/*
 * Holds reusable composable lambdas for the baby-cards settings screen: a themed title text and a
 * themed back icon, which TopBarContent plugs into its app bar, plus two renderings of
 * BabyCardsSettingsView with default state and no-op callbacks.
 */
package ixmetix

import androidx.compose.ui.Modifier

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.ixmetix.state.DrabeRenSettingsUiState
import theme.TwentyFourBabyTheme
import nl24.baby.android.R

object BabyCardsSettingsViewSingletons {

	val settingsTitle: @Composable () -> Unit = {
		Text(
			text = stringResource(R.string.babycards_settings_title),
			color = TwentyFourBabyTheme.colors.primaryText
		)
	}

	val settingsIcon: @Composable () -> Unit = {
		val painter = painterResource(R.drawable.babycards_settings_back)
		val stringResource = stringResource(R.string.babycards_settings_back_description)
		val colors = TwentyFourBabyTheme.colors
		Icon(
			painter = painter,
			contentDescription = stringResource,
			tint = colors.primaryText
		)
	}

	val babyCardsSettings: @Composable () -> Unit = {
		BabyCardsSettingsView(
			Modifier, DrabeRenSettingsUiState(), {}, { _ -> }, { _ -> }, { _ -> },
			{}, {}, {}, {}, {}, EmptyAction3, EmptyCallback, EmptyHandler, EmptyLambda
		)
	}

	/**
	 * Same as babyCardsSettings except that the state carries a non-null partnerId and the
	 * trailing callbacks are inline empty lambdas.
	 */
	val partnerSettings: @Composable () -> Unit = {
		BabyCardsSettingsView(
			Modifier, DrabeRenSettingsUiState(partnerId = "partnerId"), {}, { _ -> }, { _ -> }, { _ -> },
			{}, {}, {}, {}, {}, {}, {}, {}, {}
		)
	}
}
