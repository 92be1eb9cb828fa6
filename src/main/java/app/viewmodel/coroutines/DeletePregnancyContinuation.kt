/*
 * Unlinks every foetus that has an id, then sets the saving flag. The class wraps this as a
 * suspend lambda taking a CoroutineScope so it can be used as a launch block.
 */
package app.viewmodel.coroutines

import app.image.Foetus
import nl24.baby.android.viewmodels.PregnancyViewModel

suspend fun deletePregnancy(items: List<Foetus>, viewModel: PregnancyViewModel) {
    for (item in items) {
        // Foetuses without an id are skipped.
        val id = item.id ?: continue
        viewModel.unlinkPregnancy(id)
    }
    viewModel.isSaving.value = true
}

/** The launch block PregnancyFragment starts to delete its foetuses. */
class DeletePregnancyContinuation(
    private val items: List<Foetus>,
    private val viewModel: PregnancyViewModel,
    continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = deletePregnancy(items, viewModel)
}
