/*
 * Dispatches a click by identifier and casts owner and item to the types that identifier expects.
 * 0 navigates to membersFragment with the member's user id. 1 runs a wrapped listener and then
 * dismisses its Snackbar. Any other value reports the selected moment to the moment selector's
 * listener.
 */
package app.imageloader

import app.graphql2.ReadMembersQuery

import android.view.View

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController

import com.google.android.material.snackbar.Snackbar

import nl24.baby.android.R
import nl24.baby.android.activity.diary_card_create_edit.fragment.select_moment.DiaryMomentItem
import nl24.baby.android.activity.diary_card_create_edit.fragment.select_moment.DiaryMomentAdapter as MomentSelector

class MultiClickListener(private val identifier: Int, private val owner: Any, private val item: Any
) : View.OnClickListener
{
    override fun onClick(view: View) {
        // A mismatched owner or item type makes the cast throw ClassCastException at click time.
        when (identifier) {
            0 -> {
                (owner as MembersAdapter).run {
                    val member = item as ReadMembersQuery.Entry
                    fragment.run {
                        findNavController().navigate(R.id.membersFragment, bundleOf("userId" to member.user.id))
                    }
                }
            }
            1 -> {
                // The snackbar's action: the listener runs, then the bar is dismissed.
                (item as View.OnClickListener).onClick(view)
                (owner as Snackbar).dismiss()
            }
            else -> {
                (owner as MomentSelector).run {
                    val moment = item as DiaryMomentItem.MomentItem
                    // Nothing is reported when the selector has no listener.
                    listener?.onMomentSelected(moment.moment)
                }
            }
        }
    }
}
