/*
 * Composable wrapper that keeps fixed arguments for ImperfectCircleImage and draws it each time it
 * is invoked.
 */
package app.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class StyledComposeLambda(
    private val modifier: Modifier,
    private val text: String,
    private val size: Float,
    private val color1: Long,
    private val color2: Long,
    private val dimension: Float,
    private val enabled: Boolean,
    private val onClick: () -> Unit
) {

    @Composable
    operator fun invoke() {
        // Constructor names map onto different parameter names: color1 and color2 become the start
        // and end colours, dimension becomes the radius, and enabled becomes the selected flag.
        ImperfectCircleImage(
            modifier = modifier,
            text = text,
            size = size,
            startColor = color1,
            endColor = color2,
            radius = dimension,
            selected = enabled,
            onClick = onClick
        )
    }
}
