/*
 * Draws a loading indicator on a surface tinted with the theme background at 40% opacity, so
 * whatever is drawn beneath shows through.
 */
package app.composables

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

@Composable
fun SemiTransparentLoading(modifier: Modifier) {
    // The content invokes the shared loading-indicator lambda directly with the current composer.
    Surface(
        modifier = modifier,
        color = MaterialTheme.colors.background.copy(alpha = 0.4f),
        content = { ComposableSingletons2.loadingIndicatorLambda.invoke(currentComposer, 0) },
    )
}

/** The loading overlay under the name most screens call it by. */
@Composable
fun semiTransparentLoading(modifier: Modifier = Modifier) = SemiTransparentLoading(modifier)
