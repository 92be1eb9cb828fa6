/*
 * Holds the arguments for a DropDownSelector and renders it when invoked, so the call can be
 * passed around as one value.
 */
package app.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ClickableItemLambda2(

    private val modifier: Modifier,
    private val label: String,
    private val enabled: Boolean,
    private val item: ItemModel
) {
    @Composable
    operator fun invoke() {
        DropDownSelector(modifier, label, enabled, item)
    }
}
