/*
 * Fills an animated-visibility block with a themed button. When shown, it draws a Button with the
 * theme's primary and onPrimary colors, a label taken from a shared composable singleton, and a
 * click that calls onClick.
 */
package app.topic.details

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import nl24.baby.android.theme.TwentyFourBabyTheme
import nl24.baby.android.feature.topic.details.TopicDetailsComposableSingletons

internal class AnimatedButtonContent(val onClick: () -> Unit) : @Composable
AnimatedVisibilityScope.() -> Unit {
    @Composable
    override operator fun invoke(scope: AnimatedVisibilityScope) {
        // The AnimatedVisibilityScope receiver is not read, so the animation has no effect on the
        // button itself.
        Button(
            onClick = onClick,
            colors = ButtonDefaults.buttonColors(
                containerColor = TwentyFourBabyTheme.colors.primary,
                contentColor = TwentyFourBabyTheme.colors.onPrimary,
            ),
            content = TopicDetailsComposableSingletons.buttonLabel,
        )
    }
}
