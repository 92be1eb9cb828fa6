/*
 * Turns a modifier and index into a composable lambda that renders InvalidImage with both.
 */
package nl24.baby.android.feature.topic.details

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal val ScreenUpdateLambda: (Modifier, Int) -> @Composable () -> Unit = { modifier, index ->
    {
        InvalidImage(index = index, modifier = modifier)
    }
}
