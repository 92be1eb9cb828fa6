/*
 * A singleton function object that inflates the child-select item binding from an inflater, an
 * optional parent and an attach flag. It fits any API that takes a binding factory lambda.
 */
package app.feed.screen

import android.view.LayoutInflater
import android.view.ViewGroup
import nl24.baby.android.databinding.ItemFeedChildrenSelectChildBinding

object ChildSelectBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> ItemFeedChildrenSelectChildBinding {
    override fun invoke(
        inflater: LayoutInflater, viewGroup: ViewGroup?, attachToParent: Boolean
    ): ItemFeedChildrenSelectChildBinding {
        return ItemFeedChildrenSelectChildBinding.inflate(inflater, viewGroup, attachToParent)
    }
}
