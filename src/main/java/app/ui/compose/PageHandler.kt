/*
 * A singleton callback that ignores the StageItem it receives; PreviewLambda passes it as
 * onDevelopmentButtonClick.
 */
package app.ui.compose

import app.model.StageItem

object PageHandler : Function1<StageItem, Unit> {
    override fun invoke(item: StageItem) {
    }
}
