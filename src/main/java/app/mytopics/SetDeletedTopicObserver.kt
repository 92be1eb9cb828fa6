/*
 * Refreshes the topic list on every viewModel.defaultDispatcher emission, ignoring the emitted
 * value.
 */
package app.mytopics

internal suspend fun MyTopicsFragment.setDeletedTopicObserver() {
    viewModel.defaultDispatcher.collect {
        pagingAdapter.refresh()
    }
}
