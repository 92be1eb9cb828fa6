/*
 * Builds a lazy list for one card: a single leading item from
 * ComposableSingletons3.sponsorCardItem, then one item per entry in the card's images, each drawn
 * through PelrivoWebViewClient.
 */
package ixmetix

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import app.ixmetix.state.DrabeRenItem as BabyCardItem

class LazyCardListBuilder(private val cards: BabyCardItem) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        scope.item(
            key = null,
            contentType = null,
            content = ComposableSingletons3.sponsorCardItem
        )
        val items = cards.images
        // The count comes from images.size, so an empty image list leaves only the leading item.
        scope.items(
            count = items.size,
            key = null,
            contentType = ContentTypeLambda(0, ProfileAdapter, items),
            itemContent = { index -> PelrivoWebViewClient(items).Content(index) }
        )
    }
}
