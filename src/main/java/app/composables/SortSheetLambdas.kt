/*
 * Holds two composable lambdas, a tinted close icon and a sort sheet. Both are created once, when
 * the object is first initialised.
 */
package app.composables

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import app.theme.TwentyFourBabyTheme

object SortSheetLambdas {

        /**
         * The empty contentDescription gives the icon no spoken label.
         */
        val iconLambda = @Composable {
            Icon(
                imageVector = Icons.Default.Close,
                contentDescription = "",
                tint = TwentyFourBabyTheme.colors.primaryText
            )
        }

        /**
         * All three callbacks are empty, so selecting or closing here has no effect.
         */
        val bodyLambda = @Composable {
            SortTopicSheet(
                onLastReactionSelected = {},
                onNewTopicsSelected = {},
                onClose = {})
        }

}
