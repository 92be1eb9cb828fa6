/*
 * On click, navigates from the adapter's fragment to likesFragment, passing the entry's user id
 * under "userId" in the arguments bundle.
 */
package app.imageloader

import app.graphql2.ReadLikesQuery

import android.view.View

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController

import nl24.baby.android.R

class LikeClickListener(private val owner: LikesAdapter, private val item: ReadLikesQuery.LikeEntry) : View.OnClickListener {
    override fun onClick(view: View) {
        owner.fragment.findNavController().navigate(R.id.likesFragment,
            bundleOf(
            "userId" to item.user.id))
    }
}
