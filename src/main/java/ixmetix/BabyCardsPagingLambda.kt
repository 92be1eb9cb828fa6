/*
 * Renders DrabeRenFavoritesPage from values captured at construction, as a function of a Composer
 * and a change mask. Each call either skips the group, or opens an optional trace section,
 * forwards the ten captured values and the composer, and then closes the trace.
 */
package ixmetix

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.paging.compose.LazyPagingItems
import app.ixmetix.state.DrabeRenItem
import app.ixmetix.state.BabyCardsScreenState
import draberen.settings.ui.IxmeTixLikeReference
import draberen.settings.ui.IxmeTixLoadReference
import draberen.settings.ui.IxmeTixReferenceAdapter
import draberen.settings.ui.IxmeTixRefreshReference
import draberen.settings.ui.FavoritesFilterRef
import kotlin.jvm.internal.Lambda
import nl24.baby.android.activity.main.fragment.tools.CardItemSelectHandler

/**
 * Holds the state, the three paging lists and the callbacks handed to DrabeRenFavoritesPage
 * whenever this body runs.
 */
internal class BabyCardsPagingLambda(
    private val cardsState: BabyCardsScreenState,
    private val itemsFirst: LazyPagingItems<DrabeRenItem>,
    private val itemsSecond: LazyPagingItems<DrabeRenItem>,
    private val itemsThird: LazyPagingItems<DrabeRenItem>,
    private val toolsHost: CardItemSelectHandler,
    private val cardsAction: FavoritesFilterRef,
    private val cardsAdapter: IxmeTixReferenceAdapter,
    private val likeCard: IxmeTixLikeReference,
    private val loadCards: IxmeTixLoadReference,
    private val refreshCards: IxmeTixRefreshReference
) : Lambda<Unit>(2),
    Function2<Composer, Int, Unit> {
    /**
     * Masks $changed with 0xb and skips only when the result is exactly 2 and the composer also
     * reports skipping. Any other masked value, or a composer that cannot skip, runs the body.
     */
    public override operator fun invoke(`$composer`: Composer, `$changed`: Int) {
        // Skip recomposition when nothing changed and skipping is allowed
        if ((`$changed` and 0xb) == 2 && `$composer`.skipping) {
            `$composer`.skipToGroupEnd()
        } else {
            // The trace start and the trace end are guarded by the same check, so a section is
            // opened and closed together only while tracing is active.
            if (isTraceInProgress()) {
                traceEventStart(-555917058, `$changed`, -1,
                    "nl24.baby.android.tools.ixmetix.BabyCardsView.<anonymous> (BabyCardsView.kt:58)")
            }
            // Stability flags of the three paging item lists
            val stable = LazyPagingItems.`$stable`
            // The mask puts the one stability value at shifts 3, 6 and 9, three bits apart, which
            // lines up with itemsFirst, itemsSecond and itemsThird as the second to fourth
            // arguments. The other arguments get no flags.
            DrabeRenFavoritesPage(
                cardsState = cardsState,
                itemsFirst = itemsFirst,
                itemsSecond = itemsSecond,
                itemsThird = itemsThird,
                toolsHost = toolsHost,
                cardsAction = cardsAction,
                cardsAdapter = cardsAdapter,
                likeCard = likeCard,
                loadCards = loadCards,
                refreshCards = refreshCards,
                `$composer` = `$composer`,
                `$changed` = (stable shl 3) or (stable shl 6) or (stable shl 9))
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
