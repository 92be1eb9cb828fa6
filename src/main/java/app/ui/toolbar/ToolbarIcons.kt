/*
 * Supplies the back-arrow content for the toolbar's navigation button, with a localized content
 * description. Because iconLambda is a getter, each access returns a new lambda.
 */
package app.ui.toolbar

import app.R
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

object ToolbarIcons {

    // Back arrow shown as the toolbar's navigation icon
    val iconLambda: @Composable () -> Unit
        get() = {
            Icon(
                painter = painterResource(R.drawable.round_arrow_back_ios_24),
                contentDescription = stringResource(R.string.back_to_home_page),
            )
        }
}
