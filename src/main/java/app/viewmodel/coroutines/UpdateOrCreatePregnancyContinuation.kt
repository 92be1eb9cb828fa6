/*
 * Creates foetuses that have no id and updates the rest, unlinks every id in removedNames, then
 * sets the saving flag. The class wraps this as a launch block.
 */
package app.viewmodel.coroutines

import app.image.Foetus
import nl24.baby.android.viewmodels.PregnancyViewModel

suspend fun updateOrCreatePregnancy(items: List<Foetus>, viewModel: PregnancyViewModel) {
    for (item in items) {
        if (item.id == null) {
            viewModel.createPregnancy(item)
        } else {
            viewModel.updatePregnancy(item)
        }
    }
    // Unlinking starts only after every create and update has finished. Each suspend call
    // completes before the next begins.
    for (id in viewModel.removedNames) {
        viewModel.unlinkPregnancy(id)
    }

    viewModel.isSaving.value = true
}

/** The launch block PregnancyFragment starts to save its foetuses. */
class UpdateOrCreatePregnancyContinuation(
    private val items: List<Foetus>,
    private val viewModel: PregnancyViewModel,
    continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = updateOrCreatePregnancy(items, viewModel)
}
