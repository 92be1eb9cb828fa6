/*
 * A singleton callback that ignores the PregnantStage it receives; PreviewLambda passes it as
 * onPeriodButtonClick.
 */
package app.ui.compose

import app.model.StageItem

object PeriodHandler : Function1<StageItem.PregnantStage, Unit> {
    override fun invoke(stage: StageItem.PregnantStage) {
    }
}
