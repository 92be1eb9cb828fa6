/*
 * Holds composable lambdas that are created once, so the top bar and its icon button get the same
 * instances on every recomposition.
 */
package app.ui.compose

import androidx.compose.runtime.Composable

object FeedHeaderDetailsSingletons {
    val titleLambda: @Composable () -> Unit = { TitleLambda() }
    val iconLambda: @Composable () -> Unit = { IconLambda() }
    val previewLambda: @Composable () -> Unit = { PreviewLambda() }
}
