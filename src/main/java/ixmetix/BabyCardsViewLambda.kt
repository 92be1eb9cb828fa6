/*
 * Renders BabyCardsView from eight values captured at construction, as a function of a Composer
 * and a change mask. It skips the group when the mask and the composer allow it, and otherwise
 * wraps the call in an optional trace section.
 */
package ixmetix

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import app.ixmetix.state.BabyCardsScreenState
import draberen.settings.ui.CardFinishedRef
import draberen.settings.ui.CardFinishedRefSecond
import draberen.settings.ui.DislikeCardRef
import draberen.settings.ui.LikeCardRef
import draberen.settings.ui.OpenUriAction
import kotlin.jvm.internal.Lambda
import nl24.baby.android.activity.main.fragment.tools.CardItemSelectHandler
import nl24.baby.android.activity.main.fragment.tools.NavigateToCardsRoute

internal class BabyCardsViewLambda(
    private val cardsState: BabyCardsScreenState,
    private val toolsHost: CardItemSelectHandler,
    private val likeCard: LikeCardRef,
    private val dislikeCard: DislikeCardRef,
    private val cardFinished: CardFinishedRef,
    private val cardsAction: CardFinishedRefSecond,
    private val cardsConfig: OpenUriAction,
    private val cardsNavigator: NavigateToCardsRoute
) : Lambda<Unit>(2),
    Function2<Composer, Int, Unit> {
    /**
     * Only a masked value of exactly 2, together with a skipping composer, leads to
     * skipToGroupEnd. In every other case BabyCardsView is called.
     */
    public override operator fun invoke(`$composer`: Composer, `$changed`: Int) {
        // Skip recomposition when nothing changed and skipping is allowed
        if ((`$changed` and 0xb) == 2 && `$composer`.skipping) {
            `$composer`.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(-1788048353, `$changed`, -1,
                    "nl24.baby.android.tools.ixmetix.BabyCardsView.<anonymous> (BabyCardsView.kt:46)")
            }
            // Passing 0 as $changed gives the view no change or stability hints, so it has to
            // compare each argument itself instead of relying on the caller.
            BabyCardsView(
                cardsState = cardsState,
                toolsHost = toolsHost,
                likeCard = likeCard,
                dislikeCard = dislikeCard,
                cardFinished = cardFinished,
                cardsAction = cardsAction,
                cardsConfig = cardsConfig,
                cardsNavigator = cardsNavigator,
                `$composer` = `$composer`,
                `$changed` = 0)
            // Closes the trace section opened above, under the same guard, so the two calls stay
            // paired.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
