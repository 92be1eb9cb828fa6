/*
 * Holds two reusable composable lambdas for loading states, each created once with a fixed key and
 * with tracking turned off.
 */
package app.composables

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.theme.TwentyFourBabyTheme

object ComposableSingletons2 {
  /**
   * Fills all available space with semiTransparentLoading.
   */
  val fillMaxSizeLambda: ComposableLambda = composableLambdaInstance(-179854185, false, @Composable {

    semiTransparentLoading(Modifier.fillMaxSize())

  })

  val loadingIndicatorLambda: ComposableLambda = composableLambdaInstance(-434194824,
                                                                          false, @Composable {
    // Centres a circular progress spinner in a full-size box, coloured with the theme's secondary
    // colour.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
      CircularProgressIndicator(color = TwentyFourBabyTheme.colors.secondary)
    }
  })
}
