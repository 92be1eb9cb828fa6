/*
 * A parameterless composable lambda that only calls the Loading composable.
 */
package app.topic.details

import androidx.compose.runtime.Composable
import nl24.baby.android.feature.topic.details.Loading

internal class RecomposeFlagsLambda : @Composable
() -> Unit {
    @Composable
    override operator fun invoke() {
        Loading()
    }
}
