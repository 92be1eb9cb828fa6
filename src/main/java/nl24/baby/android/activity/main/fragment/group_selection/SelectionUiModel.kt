/*
 * Models the rows of a group selection list as either a group row with a selected flag or a
 * placeholder row. It also supplies the DiffUtil callback that a list adapter uses to compare an
 * old list with a new one. Group rows match by group id. When only the selected flag differs, the
 * callback returns a payload string, so a binder can update just that part of the row.
 */
package nl24.baby.android.activity.main.fragment.group_selection

import androidx.recyclerview.widget.DiffUtil
import groups.GroupSelectionState

sealed class SelectionUiModel {
  class GroupItem(val group: GroupSelectionState.GroupInfo, val selected: Boolean) : SelectionUiModel()
  class PlaceholderItem : SelectionUiModel()

  /** Orders group rows by the group's name. */
  class GroupComparator : Comparator<GroupItem> {
    /**
     * String.compareTo is case-sensitive, so "Zed" sorts before "amy" because uppercase letters
     * have lower code points.
     */
    override fun compare(a: GroupItem, b: GroupItem) = a.group.name.compareTo(b.group.name)
  }

  companion object {
    val DIFF_CALLBACK = object : DiffUtil.ItemCallback<SelectionUiModel>() {
      override fun areItemsTheSame(oldItem: SelectionUiModel, newItem: SelectionUiModel): Boolean {
        return when {
          oldItem is GroupItem && newItem is GroupItem -> {
            oldItem.group.id == newItem.group.id
          }
          // Any two placeholders count as the same item, since PlaceholderItem holds no fields to
          // tell them apart.
          oldItem is PlaceholderItem && newItem is PlaceholderItem -> true
          else -> false
        }
      }

      override fun areContentsTheSame(oldItem: SelectionUiModel, newItem: SelectionUiModel): Boolean {
        return when {
          oldItem is GroupItem && newItem is GroupItem -> {
            // Contents match only when both the group info and the selected flag match.
            oldItem.group == newItem.group && oldItem.selected == newItem.selected
          }
          oldItem is PlaceholderItem && newItem is PlaceholderItem -> true
          else -> false
        }
      }

      override fun getChangePayload(oldItem: SelectionUiModel, newItem: SelectionUiModel): Any? {
        return when {
          oldItem is GroupItem && newItem is GroupItem -> {
            // DiffUtil calls this only for items that are the same but whose contents differ. A
            // null return makes the adapter rebind the whole row.
            when (val selectionChanged = oldItem.selected != newItem.selected) {
              true -> "SELECTION_PAYLOAD"
              false -> null
            }
          }
          else -> null
        }
      }
    }
  }
}
