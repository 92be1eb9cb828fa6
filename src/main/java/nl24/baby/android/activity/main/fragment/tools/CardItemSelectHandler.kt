/*
 * Card tap handler that hands the selected item to the detail screen, then navigates there.
 */
package nl24.baby.android.activity.main.fragment.tools

import androidx.navigation.NavHostController
import app.ixmetix.state.DrabeRenItem
import kotlinx.coroutines.flow.update
import navigation.routes.ToolsRoute

class CardItemSelectHandler(
    private val fragment: BabyCardsFragment,
    private val controller: NavHostController
) : (DrabeRenItem) -> Unit {
    override fun invoke(cardItem: DrabeRenItem) {
        // The state is replaced before navigating, so the detail route sees this item.
        fragment.drabeRenDetailViewModel.mutableState.update { cardItem }
        controller.navigate(ToolsRoute.CardDetail.route)
    }
}
