/*
 * Row models for the child-selection list, plus the DiffUtil callback that decides how the list
 * updates. Child and summary rows match when they share the same subtype and an equal child, while
 * placeholder and sort rows have no data, so any two of the same kind match. Only ChildItem
 * compares further, on its selected flag, and that is the one change reported as a payload.
 */
package nl24.baby.android.activity.main.fragment.feed.children_select_dialog

import androidx.recyclerview.widget.DiffUtil
import app.image.ChildProfile

sealed class ChildListItem {
  class ChildItem(
    val child: ChildProfile,
    val selected: Boolean,
  ) : ChildListItem()

  class ChildSummaryItem(
    val child: ChildProfile,
  ) : ChildListItem()

  class PlaceholderItem : ChildListItem()
  class SortItem : ChildListItem()

  companion object {
    val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ChildListItem>() {
      override fun areItemsTheSame(oldItem: ChildListItem, newItem: ChildListItem): Boolean {
        return when {
          oldItem is PlaceholderItem && newItem is PlaceholderItem -> true
          oldItem is ChildItem && newItem is ChildItem -> {
            oldItem.child == newItem.child
          }
          oldItem is SortItem && newItem is SortItem -> {
            true
          }
          oldItem is ChildSummaryItem && newItem is ChildSummaryItem -> {
            oldItem.child == newItem.child
          }
          else -> false
        }
      }

      // Called only for pairs that areItemsTheSame accepted, so the child is already known to be
      // equal.
      override fun areContentsTheSame(oldItem: ChildListItem, newItem: ChildListItem): Boolean {
        return when {
          oldItem is PlaceholderItem && newItem is PlaceholderItem -> true
          oldItem is ChildItem && newItem is ChildItem -> {
            oldItem.child == newItem.child && oldItem.selected == newItem.selected
          }
          oldItem is SortItem && newItem is SortItem -> {
            true
          }
          oldItem is ChildSummaryItem && newItem is ChildSummaryItem -> {
            // The summary row holds nothing beyond the child, which identity already matched, so
            // it never needs rebinding.
            true
          }
          else -> false
        }
      }

      // Only reached when contents differ, which for ChildItem means selected flipped, so the
      // payload here is true; other rows get null and are rebound in full.
      override fun getChangePayload(oldItem: ChildListItem, newItem: ChildListItem): Any? {
        return when {
          oldItem is ChildItem && newItem is ChildItem -> {
            oldItem.selected != newItem.selected
          }
          else -> null
        }
      }
    }
  }
}
