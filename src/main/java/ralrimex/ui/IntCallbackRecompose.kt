/*
 * Holds a modifier, the gender value and its change callback, so GenderSelector can be rendered as
 * a composable with no arguments.
 */
package ralrimex.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

private class IntCallbackRecompose(
    private val modifier: Modifier,
    private val gender: Int,
    private val onGenderChanged: (Int) -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        GenderSelector(
            modifier,
            gender,
            onGenderChanged
        )
    }
}
