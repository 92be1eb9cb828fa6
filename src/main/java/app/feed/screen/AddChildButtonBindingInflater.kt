/*
 * A singleton function object that inflates the add-child button binding from an inflater, an
 * optional parent and an attach flag. It can be passed wherever a binding factory such as
 * AndroidViewBinding is expected.
 */
package app.feed.screen

import android.view.LayoutInflater
import android.view.ViewGroup
import nl24.baby.android.databinding.ItemFeedChildrenSelectAddChildButtonBinding

object AddChildButtonBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> ItemFeedChildrenSelectAddChildButtonBinding {
    override fun invoke(inflater: LayoutInflater, viewGroup: ViewGroup?, attachToParent: Boolean): ItemFeedChildrenSelectAddChildButtonBinding {
        return ItemFeedChildrenSelectAddChildButtonBinding.inflate(inflater, viewGroup, attachToParent)
    }
}
