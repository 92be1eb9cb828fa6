/*
 * Holds the children and the current query, which is compared against child ids to mark selection.
 * items is rebuilt whenever either of the two changes. selectedChild resolves the query to a
 * matching child, or to null when no child matches.
 */
package nl24.baby.android.activity.main.fragment.feed.children_select_dialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import app.image.ChildProfile
import kotlinx.coroutines.flow.combine

class FeedChildrenSelectViewModel : ViewModel() {
  val children = MutableLiveData<List<ChildProfile>>()

  val searchQuery = MutableLiveData<String?>()

  /**
   * combine emits only after both LiveData have a value, so selectedChild stays unset until
   * children and searchQuery are both assigned.
   */
  val selectedChild: LiveData<ChildProfile?> = combine(
    children.asFlow(),
    searchQuery.asFlow(),
  ) { children, queryChildId -> children?.firstOrNull { it.id == queryChildId } }.asLiveData()

  val items: LiveData<List<ChildListItem>>

  init {
    val result = MediatorLiveData<List<ChildListItem>>()
    // Seeded empty so observers receive a list before either source fires.
    result.value = emptyList()
    result.addSource(children) { ch ->
      result.value = buildItems(ch ?: emptyList())
    }
    // A query change keeps the children but recomputes which row is selected.
    result.addSource(searchQuery) {
      result.value = buildItems(children.value ?: emptyList())
    }
    items = result
  }

  companion object {
    private fun FeedChildrenSelectViewModel.buildItems(
      it: List<ChildProfile>,
    ): List<ChildListItem> {
      // Each child yields two rows, then a placeholder and a sort row follow: two children with
      // the query equal to the second id give six items, and only the second ChildItem is
      // selected.
      return it.flatMap { ch ->
        val isSelected = searchQuery.value == ch.id
        listOf(
          ChildListItem.ChildItem(ch, isSelected),
          ChildListItem.ChildSummaryItem(ch),
        )
      } + listOf(ChildListItem.PlaceholderItem()) + ChildListItem.SortItem()
    }
  }
}
