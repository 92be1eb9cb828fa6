/*
 * A singleton function object that inflates the child-select header binding from an inflater, an
 * optional parent and an attach flag. FeedComposableSingletons passes it to AndroidViewBinding.
 */
package app.feed.screen

import android.view.LayoutInflater
import android.view.ViewGroup
import nl24.baby.android.databinding.ItemFeedChildrenSelectHeaderBinding

object HeaderBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> ItemFeedChildrenSelectHeaderBinding {
    override fun invoke(
        inflater: LayoutInflater, viewGroup: ViewGroup?, attachToParent: Boolean
    ): ItemFeedChildrenSelectHeaderBinding {
        return ItemFeedChildrenSelectHeaderBinding.inflate(inflater, viewGroup, attachToParent)
    }
}
