package app.composables

import androidx.compose.ui.graphics.GraphicsLayerScope

/** Lambda that sets the layer alpha from the provided value. */
internal class AlphaLayerLambda(
    val alphaProvider: Function0<kotlin.Int>,
) : Function1<GraphicsLayerScope, kotlin.Unit> {

    /** Returns Unit. */
    override fun invoke(layerScope: GraphicsLayerScope): kotlin.Unit = run {
        // Each unit lowers alpha by 0.002: 0 is opaque, 250 gives 0.5, 500 is fully transparent.
        layerScope.alpha = 1 - alphaProvider.invoke() * 0.002f
        kotlin.Unit
    }
}
