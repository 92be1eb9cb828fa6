/*
 * Sends a Dislike rating for one name on the background dispatcher. It passes the ids of all items
 * currently in babyNameItems together with the rated name's id.
 */
package app.ralrimex

import app.ralrimex.state.BabyName
import app.onboarding.BirthCardReaction
import kotlinx.coroutines.withContext
import nl24.baby.android.ui.view.ralrimex.RalriMexViewModel

suspend fun RalriMexScreenKt_DislikeNameContinuation(
    viewModel: RalriMexViewModel,
    nameItem: BabyName
) {
    withContext(viewModel.backgroundDispatcher) {
        viewModel.run {
            ralriMexRepository.rateNames(
                listOfNames = babyNameItems.map { it.baby.id },
                namedId = nameItem.baby.id,
                reaction = BirthCardReaction.Dislike
            )
        }
    }
}
