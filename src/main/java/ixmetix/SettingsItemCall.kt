package ixmetix

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Recomposition callback that invokes [GenderSelector] again
 * with the captured arguments. */
internal class SettingsItemCall(
    private val modifier: Modifier,
    private val value: Int,
    private val onValueChange: (Int) -> Unit,
) {
    /**
     * Each call renders with the values captured at construction.
     */
    @Composable
    operator fun invoke() {
        // value is passed as currentOption and onValueChange as onSelected.
        GenderSelector(
            modifier = modifier,
            selectedGender = value,
            onGenderSelected = onValueChange,
        )
    }
}
