package app.composables

import app.model.StageItem

/** Lambda that ignores its argument. */
private object ConsumeDiscardLambda : Function1<StageItem.PregnantStage, kotlin.Unit> {

    /** Returns Unit. */
    override fun invoke(stage: StageItem.PregnantStage): kotlin.Unit = kotlin.Unit
}
