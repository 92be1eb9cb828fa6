/*
 * Holds fixed composable lambdas for the settings screen: a title text, a back icon, a label for a
 * switch row, and two calls that build RalriMexSettingsView. The two builders differ in the state
 * they pass, a default RalriMexSettingsState versus one with partnerId set, and in the handler
 * object given at each argument position. Text and tint colors are read from TwentyFourBabyTheme,
 * so they follow whichever theme is active.
 */
package ralrimex.ui

import nl24.baby.android.R
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.ralrimex.state.RalriMexSettingsState
import app.theme.TwentyFourBabyTheme

object SettingsViewSingletons {
    val textLambda: @Composable () -> Unit = {
        Text(
            text = stringResource(id = R.string.settings_title),
            color = TwentyFourBabyTheme.colors.primaryText
        )
    }

    /**
     * Unlike the tab icon, this icon reads its contentDescription from a string resource, so
     * accessibility services can announce it.
     */
    val iconTextLambda: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_back),
            contentDescription = stringResource(id = R.string.settings_back),
            tint = TwentyFourBabyTheme.colors.primaryText
        )
    }

    /**
     * This lambda is an extension on RowScope so that Modifier.weight(1f) is available. The text
     * takes whatever row width remains after the unweighted siblings are measured.
     */
    val switchRowLambda: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.settings_exclude_label),
            modifier = Modifier.weight(1f),
            color = TwentyFourBabyTheme.colors.primaryText,
            style = TwentyFourBabyTheme.typography.paragraph1
        )
    }

    /**
     * Builds the settings view with a default RalriMexSettingsState, null as the first argument
     * and the listed handler objects.
     */
    val sampleSettingsLambda: @Composable () -> Unit = {
        RalriMexSettingsView(
            Modifier,
            RalriMexSettingsState(),
            NoOpAction3,
            IndexNoOpConsumer,
            BooleanNoOpConsumer,
            BooleanIgnoreConsumer,
            BooleanDiscardConsumer,
            BooleanSinkConsumer,
            NoOpStringLambda,
            NoOpAction4,
            NoOpUnitAction,
            EmptyAction2,
            ResetAction,
            DismissAction,
            ClearAction,
            amIAlive2,
            UnitNoOpAction
        )
    }

    /**
     * Makes the same seventeen-argument call as the default builder, but its state has partnerId
     * set to the literal "partnerId". A different handler object fills each position after the
     * state.
     */
    val partnerSettingsLambda: @Composable () -> Unit = {
        RalriMexSettingsView(
            Modifier,
            RalriMexSettingsState(partnerId = "partnerId"),
            UnitNoopAction,
            IntUnitLambda,
            BooleanChangeListener,
            BooleanToggleListener,
            BooleanSwitchListener,
            BooleanFlagListener,
            EmptyStringConsumer,
            NoOpAction,
            NoOpVoidAction,
            NoOpAction5,
            NoOpLambda,
            NoOpFunction,
            NoOpCallback,
            NoOpBlock,
            EmailIconProvider
        )
    }
}
