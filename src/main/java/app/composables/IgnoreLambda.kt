package app.composables

import app.model.StageItem

/** Lambda that ignores its argument. */
private object IgnoreLambda : Function1<StageItem, kotlin.Unit> {

    /** Returns Unit. */
    override fun invoke(item: StageItem): kotlin.Unit = kotlin.Unit
}
