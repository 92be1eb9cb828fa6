package handlers

import android.content.DialogInterface
import android.content.Intent
import androidx.navigation.fragment.findNavController
import app.ui.handlers.ProfileToBraveVanFragmentAction
import nl24.baby.android.ReportActivity
import nl24.baby.android.activity.main.fragment.profile.ProfileFeedItem
import nl24.baby.android.activity.main.fragment.profile.ProfileFragment

/**
 * The options of a diary card on my profile, by row: 0 hides the card from the feed, 1 reports it (the report
 * screen, with the card's id), 2 edits it (the card form, with the card's id), 3 deletes it.
 */
class DiaryCardOptionsListener(
    private val fragment: ProfileFragment,
    private val item: ProfileFeedItem.CardItem,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        val id = item.card?.id ?: return
        when (which) {
            0 -> fragment.viewModel.hideCard(id)
            1 -> fragment.startActivity(
                Intent(fragment.requireContext(), ReportActivity::class.java).putExtra("intent_topic_id", id)
            )
            2 -> fragment.findNavController().navigate(ProfileToBraveVanFragmentAction(id = id))
            3 -> fragment.viewModel.deleteCard(id)
        }
    }
}
