/*
 * Shows a fixed string as a Material 3 Text styled with the theme's buttonLabel2 typography,
 * usable wherever a no-argument composable is expected.
 */
package nl24.baby.android.feature.topic.details

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

import app.theme.TwentyFourBabyTheme

internal class TopicTitleText(private val text: String) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Text(text = text,
            style = TwentyFourBabyTheme.typography.buttonLabel2)
    }
}
