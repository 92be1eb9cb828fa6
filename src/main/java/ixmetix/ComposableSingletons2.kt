package ixmetix

import androidx.compose.ui.Modifier

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.ixmetix.state.DrabeRenSettingsUiState
import theme.TwentyFourBabyTheme

/**
 * Each lambda is built once and reused by every caller, so the top bar and previews share the same
 * instances.
 */
object BabyCardsSettingsViewSingletons {

	val settingsTitle: @Composable () -> Unit = {
		Text(
			text = stringResource(2132018033),
			color = TwentyFourBabyTheme.colors.primaryText
		)
	}

	val settingsIcon: @Composable () -> Unit = {
		val painter = painterResource(2131230915)
		val stringResource = stringResource(2132017846)
		val colors = TwentyFourBabyTheme.colors
		Icon(
			painter = painter,
			contentDescription = stringResource,
			tint = colors.primaryText
		)
	}

	/**
	 * Default settings state with every callback a no-op; partnerSettings differs only by a
	 * non-null partnerId.
	 */
	val babyCardsSettings: @Composable () -> Unit = {
		BabyCardsSettingsView(
			Modifier, DrabeRenSettingsUiState(), {}, { _ -> }, { _ -> }, { _ -> },
			{}, {}, {}, {}, {}, EmptyAction3, EmptyCallback, EmptyHandler, EmptyLambda
		)
	}

	val partnerSettings: @Composable () -> Unit = {
		BabyCardsSettingsView(
			Modifier, DrabeRenSettingsUiState(partnerId = "partnerId"), {}, { _ -> }, { _ -> }, { _ -> },
			{}, {}, {}, {}, {}, {}, {}, {}, {}
		)
	}
}
