/*
 * Runs one of three click actions chosen by option. These are a privacy choice, an image-send
 * dialog for a topic, or starting topic creation for a group.
 */
package account

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import nl24.baby.android.TopicCreateActivity
import nl24.baby.android.activity.main.fragment.group.GroupFragment
import nl24.baby.android.activity.main.fragment.settings.account.AccountPrivacyFragment
import nl24.baby.android.activity.main.fragment.topic_detail.DeprecatedTopicDetailFragment
import app.dialogs.PositionedDialogFragment
import topicdetail.FragmentHolder

class TopicCreateClickListener(private val fragment: Fragment, private val option: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (option) {
            0 -> (fragment as AccountPrivacyFragment).onPrivacyOptionSelected(2)
            1 -> {
                (fragment as DeprecatedTopicDetailFragment).let {
                    // The holder becomes the dialog's controller, so the dialog reports back to
                    // this topic fragment.
                    val holder = FragmentHolder(it)
                    PositionedDialogFragment().apply {
                        this.controller = holder
                        // The dialog is shown in the child fragment manager under a fixed tag.
                        show(it.childFragmentManager, "send_image_dialog_fragment")
                    }
                }
            }
            else -> {
                (fragment as GroupFragment).let {
                    // Without arguments or a group id nothing happens; when the id is present, it
                    // is passed to TopicCreateActivity under the same key.
                    it.arguments?.let {
                        it.getString("nl24.baby.android.group_id")?.let { s ->
                            var intent = Intent(fragment.context, TopicCreateActivity::class.java)
                            intent.putExtra("nl24.baby.android.group_id", s)
                            (fragment as GroupFragment).intentLauncher.launch(intent)
                        }
                    }
                }
            }
        }
    }
}
