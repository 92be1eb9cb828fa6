/*
 * Wraps a feed header's inputs in an object that can be called as a composable, and passes them
 * unchanged to FeedHeader when it is invoked.
 */
package app.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.model.StageItem
import app.model.StageItem.PregnantStage
import app.model.StageItem.StageInfo

class FeedHeaderContent(
    private val modifier: Modifier,
    private val header: StageItem,
    private val itemCountProvider: Function0<Int>,
    private val onItemSelected: Function1<StageInfo, Unit>,
    private val onHeaderUpdate: Function1<StageItem, Unit>,
    private val onSelect: Function1<PregnantStage, Unit>,
    private val trailingContent: Function0<Unit>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
       // The arguments go to FeedHeader in the constructor's order, so itemCountProvider fills its
       // item-count slot.
       FeedHeader(modifier,header,itemCountProvider,onItemSelected,onHeaderUpdate,onSelect,trailingContent)
    }
}
