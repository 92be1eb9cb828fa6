package app.ralrimex

import nl24.baby.android.ui.view.ralrimex.RemoteRalriMexRepository

class RalriMexSettingsContinuation(
    val outerRepository: RemoteRalriMexRepository,
    completion: kotlin.coroutines.jvm.internal.ContinuationImpl?,
) :
    kotlin.coroutines.jvm.internal.ContinuationImpl(completion) {
    /* synthetic */  var result: kotlin.Any? = null
    /* synthetic */  var label: kotlin.Int = 0
    var repository: RemoteRalriMexRepository? = null

    override fun invokeSuspend(value: kotlin.Result<kotlin.Any?>): kotlin.Any? {
        result = value
        // Sets the sign bit of label while keeping its low bits; result holds the resumed value
        // for loadRalriMexSettings.
        label = label or kotlin.Int.MIN_VALUE
        return outerRepository.loadRalriMexSettings(this)
    }
}
