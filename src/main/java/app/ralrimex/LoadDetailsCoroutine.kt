/*
 * Loads one name's details by the view model's name id and replaces the details state with a
 * loaded or error state. Through invoke, the class can also be passed wherever a suspend block on
 * a coroutine scope is expected.
 */
package app.ralrimex

import app.ralrimex.state.NameDetailsState
import app.result.DetailsResult
import kotlinx.coroutines.flow.update
import nl24.baby.android.ui.view.ralrimex.BabyNameDetailsViewModel

internal class LoadDetailsCoroutine(private val viewModel: BabyNameDetailsViewModel) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = load()

    internal suspend fun load() {
        viewModel.state.update {
            when (val result = viewModel.ralriMexRepository.loadNameById(viewModel.nameId)) {
                is DetailsResult.Details -> NameDetailsState.Loaded(result.details)
                is DetailsResult.Error -> NameDetailsState.Error
            }
        }
    }
}
