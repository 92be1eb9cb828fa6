/*
 * Refreshes the topic list on every viewModel.ioDispatcher emission, ignoring the emitted value.
 */
package app.mytopics

internal suspend fun MyTopicsFragment.setCreatedTopicsObserver() {
    viewModel.ioDispatcher.collect {
        pagingAdapter.refresh()
    }
}
