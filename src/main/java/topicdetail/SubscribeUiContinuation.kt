/*
 * While the view is resumed, watches the reply target and shows a one-button dialog when its
 * follower has push enabled and the topic follower's user flag is false.
 */
package topicdetail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.flow.collectLatest
import nl24.baby.android.activity.main.fragment.topic_detail.DeprecatedTopicDetailFragment

private suspend fun DeprecatedTopicDetailFragment.SubscribeUiContinuation() {
  // Collection is cancelled when the view leaves RESUMED and is restarted on return.
  viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
    with(topicViewModel) {
      replyTarget.collectLatest {
        val isProfilePushEnabled =
          it?.run { updateFollower?.follower?.pushEnabled }
        // If any link in the topic-to-user chain is missing, the result is null rather than false,
        // so the dialog is skipped.
        val isUserUnlocked = topicLiveData.value?.follower?.topicFollower?.user?.flag == false
        val shouldShowFirstResponseAlert = isProfilePushEnabled == true && isUserUnlocked
        if (!shouldShowFirstResponseAlert)
          return@collectLatest
        context?.run {
          MaterialAlertDialogBuilder(this)
            .setTitle(2132017855)
            .setMessage(2132017854)
            .setNeutralButton(android.R.string.ok) { _, _ -> }
            .create()
            .show()
        }
      }
    }
  }
}
