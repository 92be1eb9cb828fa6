package app.mainview

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.R
import app.theme.TwentyFourBabyTheme

/**
 * The fixed icon contents of the main top bar's buttons (written from the callers NavigationIconButton and
 * ActionIconButton): a back arrow and an info icon, tinted like OnboardingLambdas.closeIconLambda.
 */
internal object MainViewLambdas {
    val navigationIconLambda: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = stringResource(R.string.content_description_general_back),
            tint = TwentyFourBabyTheme.LocalColors.current.primaryText
        )
    }

    val actionIconLambda: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Default.Info,
            contentDescription = stringResource(R.string.info_add_items_to_checklist),
            tint = TwentyFourBabyTheme.LocalColors.current.primaryText
        )
    }
}
