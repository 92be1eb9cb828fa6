package app.feed.screen

import androidx.core.content.edit
import app.image.findChild
import kotlinx.coroutines.flow.update
import nl24.baby.android.activity.main.fragment.feed.TodayViewModel

/**
 * Select a child by id. Re-selecting the current child only closes the selector.
 * Otherwise the new child id is persisted, the child is resolved via [findChild]
 * into the state, the selector is closed and the feed is invalidated.
 */
class SelectChildReference(
  private val viewModel: TodayViewModel,
) : (String) -> Unit {
  public override operator fun invoke(childId: String) {
    val currentChild = viewModel.state.value.selectedChild
    // A null current child never matches, so the first selection always takes the full path below.
    if (childId == currentChild?.id) {
      viewModel.state.update { it.copy(isSelectingChild = false) }
      return
    }
    // edit applies asynchronously, so the disk write may finish after the state update.
    viewModel.feedPreferences.preferences.edit {
      putString("childIf", childId)
    }
    viewModel.state.update { state ->
      val child = findChild(childId, state.children)
      state.copy(
        selectedChild = child,
        isSelectingChild = false,
      )
    }
    // This runs after both the preference and the state are written.
    viewModel.feedPagingSource.invalidate()
  }
}
