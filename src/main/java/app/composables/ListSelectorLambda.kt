package app.composables

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

internal class ListSelectorLambda(
    private val modifier: Modifier,
    private val items: List<String>,
    private val selectedIndex: Int,
    private val onSelect: (Int) -> Unit,
    private val changed: Int
) : Function2<Composer?, Int?, Unit> {
    /**
     * Calls HorizontalSwitch again with the captured arguments. changedMask is unused, and 1 is ORed into
     * the changed flags.
     */
    override fun invoke(composer: Composer?, changedMask: Int?) {
        HorizontalSwitch(
            modifier,
            items,
            selectedIndex,
            onSelect,
            composer,
            updateChangedFlags(changed or 1)
        )
    }
}
