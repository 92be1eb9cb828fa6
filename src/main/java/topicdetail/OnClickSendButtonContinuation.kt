/*
 * Submits the fragment's pending post through its view model, then records a created-response
 * analytics event.
 */
package topicdetail

import app.analytics2.ActionEvent
import nl24.baby.android.activity.main.fragment.topic_detail.DeprecatedTopicDetailFragment

suspend fun onClickSendButtonCoroutine(fragment: DeprecatedTopicDetailFragment): Unit = with(fragment) {
  with(topicViewModel) { submitPost() }
  
  eventSender.track(ActionEvent.CreatedNewResponse)
}
