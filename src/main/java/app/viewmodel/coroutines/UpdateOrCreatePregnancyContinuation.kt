package app.viewmodel.coroutines

import app.image.Foetus
import nl24.baby.android.viewmodels.PregnancyViewModel

suspend fun updateOrCreatePregnancy(items: List<Foetus>, viewModel: PregnancyViewModel) {
    // A null id creates an item, otherwise it is updated; removedNames are deleted only after
    // every save.
    for (item in items) {
        if (item.id == null) {
            viewModel.createUnborn(item)
        } else {
            viewModel.updateUnborn(item)
        }
    }
    for (id in viewModel.removedNames) {
        viewModel.deleteUnborn(id)
    }

    viewModel.isSaving.value = true
}
