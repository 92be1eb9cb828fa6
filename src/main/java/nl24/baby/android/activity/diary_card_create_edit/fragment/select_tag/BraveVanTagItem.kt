/*
 * Defines the items of the tag picker list and how a list adapter diffs them. Each TagSection
 * carries its title, bounds, tags, selected id and previously used ids. ITEM_CALLBACK matches
 * sections by title and tag list, and counts their contents as unchanged only when the selection
 * state inside them agrees.
 */
package nl24.baby.android.activity.diary_card_create_edit.fragment.select_tag

import androidx.annotation.StringRes
import androidx.recyclerview.widget.DiffUtil
import app.diary.graphql2.DiaryGetTagsQuery

sealed class BraveVanTagItem {
    class TagSection(@StringRes val titleRes: Int?, val minWeeks: Int, val maxWeeks: Int, val tags: ArrayList<DiaryGetTagsQuery.DiaryTag>, val selectedTagId: String?, val previousTagIds: List<String>) : BraveVanTagItem()

    companion object {
        val ITEM_CALLBACK = object : DiffUtil.ItemCallback<BraveVanTagItem>() {
            // Two sections are the same item when title and tag list are equal; minWeeks and
            // maxWeeks are compared neither here nor in areContentsTheSame.
            override fun areItemsTheSame(oldItem: BraveVanTagItem, newItem: BraveVanTagItem): Boolean {
                return when {
                    oldItem is TagSection && newItem is TagSection -> {
                        oldItem.titleRes == newItem.titleRes && oldItem.tags == newItem.tags
                    }

                    else -> false
                }
            }

            override fun areContentsTheSame(oldItem: BraveVanTagItem, newItem: BraveVanTagItem): Boolean {
                return when {
                    oldItem is TagSection && newItem is TagSection -> {
                        val oldSelectedTagId = oldItem.selectedTagId
                        val newSelectedTagId = newItem.selectedTagId
                        val isSelectedTagIdSame = oldSelectedTagId == newSelectedTagId

                        val oldSelected = oldItem.tags.any { it.tag.id == oldSelectedTagId }
                        val newSelected = newItem.tags.any { it.tag.id == newSelectedTagId }

                        // Contents match when neither section holds its selected tag, even if the
                        // selected id changed, or when both hold the same selected id. For
                        // example, if the selection moves from A in this section to B in another
                        // one, the old section differs: oldSelected is true and the ids differ.
                        val isSelectedSame = (oldSelected == newSelected) && !oldSelected
                        val isSameSelection = (isSelectedTagIdSame && (oldSelected == newSelected) && oldSelected)

                        // previousTagIds must match too; all sections share that list, so any
                        // change to it marks every section as changed.
                        return oldItem.titleRes == newItem.titleRes && oldItem.tags == newItem.tags && (isSelectedSame || isSameSelection) && oldItem.previousTagIds == newItem.previousTagIds
                    }

                    else -> false
                }
            }
        }
    }
}
