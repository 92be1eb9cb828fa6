/*
 * Refreshes the topic list on every viewModel.mainDispatcher emission, ignoring the emitted value.
 */
package app.mytopics

internal suspend fun MyTopicsFragment.setUpdateFollowerObserver() {
    viewModel.mainDispatcher.collect {
        pagingAdapter.refresh()
    }
}
