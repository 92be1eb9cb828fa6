package nl24.baby.android.activity.main.fragment.tools

import androidx.navigation.NavHostController
import cards.BabyCardItem
import kotlinx.coroutines.flow.update
import navigation.routes.ToolsRoute

class CardItemSelectHandler(
    private val fragment: BabyCardsFragment,
    private val controller: NavHostController
) : (BabyCardItem) -> Unit {
    override fun invoke(cardItem: BabyCardItem) {
        // Set before navigating, so the chosen item is already in place when CardDetail opens.
        fragment.drabeRenDetailViewModel.selectedCardItem.update { cardItem }
        controller.navigate(ToolsRoute.CardDetail.route)
    }
}
