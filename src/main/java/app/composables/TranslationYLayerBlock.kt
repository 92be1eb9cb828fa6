package app.composables

import androidx.compose.ui.graphics.GraphicsLayerScope

/**
 * The feed header's layer: moves the header down by the list's scroll, so the header stays in place while the
 * feed scrolls over it (its pager, dots and texts then move up at their own rates).
 */
internal class TranslationYLayerBlock(
    private val scrollProvider: () -> Int,
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        scope.translationY = scrollProvider().toFloat()
    }
}
