/*
 * A singleton callback that ignores the StageInfo it receives; PreviewLambda passes it as
 * onInfoPageChange.
 */
package app.ui.compose

import app.model.StageItem

object BlockItemHandler : Function1<StageItem.StageInfo, Unit> {
    override fun invoke(info: StageItem.StageInfo) {
    }
}
