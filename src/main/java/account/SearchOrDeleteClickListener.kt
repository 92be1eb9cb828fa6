/*
 * Runs one of four click actions chosen by option, each on a target of a different type. These are
 * a privacy choice, sending a topic message, hiding a search view, and a deletion-request dialog
 * for a child.
 */
package account

import android.view.View
import androidx.lifecycle.viewModelScope
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.search.SearchView
import app.ads2.hideKeyboard
import kotlinx.coroutines.launch
import nl24.baby.android.R
import app.injection.ChildDeleteConfirmListener
import nl24.baby.android.ChildFragment
import nl24.baby.android.activity.main.fragment.settings.account.AccountPrivacyFragment
import nl24.baby.android.activity.main.fragment.topic_detail.DeprecatedTopicDetailFragment
import topicdetail.onClickSendButtonCoroutine

/**
 * A target that does not match the option's expected type throws ClassCastException on click.
 */
class SearchOrDeleteClickListener(private val fragment: Any, private val option: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (option) {
            0 -> (fragment as AccountPrivacyFragment).onPrivacyOptionSelected(2)
            1 -> {
                (fragment as DeprecatedTopicDetailFragment).let {
                    // The send is launched, not awaited, so the keyboard is hidden right away
                    // while sending is still in progress.
                    it.topicViewModel.viewModelScope.launch { onClickSendButtonCoroutine(it) }
                    hideKeyboard(fragment = it)
                }
            }
            2 -> (fragment as SearchView).hide()
            else -> (fragment as ChildFragment).let {
                // Options above 2 only show a confirmation; the request itself is left to
                // ChildDeleteConfirmListener when the positive button is tapped.
                MaterialAlertDialogBuilder(it.requireContext())
                    .setTitle(R.string.deleterequest)
                    .setMessage(R.string.onlyfor6)
                    .setPositiveButton(
                        R.string.requestdeletion,
                        ChildDeleteConfirmListener(it)
                    )
                    .setNegativeButton(R.string.general_cancel, null)
                    .create()
                    .show()
            }
        }
    }
}
