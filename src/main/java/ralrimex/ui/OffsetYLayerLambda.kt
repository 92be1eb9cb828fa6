package ralrimex.ui

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.dp

// Moves the layer up by 16dp.
object OffsetYLayerLambda : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) = with(scope) {
        // Converted with the layer's density: 16dp at density 2 gives -32px.
        translationY = -16.dp.toPx()
    }
}
