/*
 * Renders a fixed string as centered buttonLabel2 text, wrapped as a composable RowScope lambda
 * that can be passed where button content is expected; the scope goes unused.
 */
package app.composables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign
import app.theme.TwentyFourBabyTheme

class ButtonLabelLambda(private val text: String) : @Composable (RowScope) -> Unit {

    @Composable
    override fun invoke(rowScope: RowScope) {
        Text(
            text = text,
            style = TwentyFourBabyTheme.typography.buttonLabel2,
            textAlign = TextAlign.Center,
        )
    }
}
