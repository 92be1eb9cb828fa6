/*
 * Feeds each paging emission from the view model into the fragment's adapter, and collectLatest
 * cancels an in-progress submission when newer data arrives.
 */
package topicdetail

import kotlinx.coroutines.flow.collectLatest
import nl24.baby.android.activity.main.fragment.topic_detail.DeprecatedTopicDetailFragment

private suspend fun DeprecatedTopicDetailFragment.PagingDataObserverContinuation() {
  topicViewModel.pagingFlow.collectLatest {
    adapter.value.submitData(it)
  }
}
