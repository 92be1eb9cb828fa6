package app.viewmodel.coroutines

import app.image.Foetus
import nl24.baby.android.viewmodels.PregnancyViewModel

suspend fun deletePregnancy(items: List<Foetus>, viewModel: PregnancyViewModel) {
    // Items without an id are skipped; isSaving is set even if nothing was deleted.
    for (item in items) {
        val id = item.id ?: continue
        viewModel.deleteUnborn(id)
    }
    viewModel.isSaving.value = true
}
