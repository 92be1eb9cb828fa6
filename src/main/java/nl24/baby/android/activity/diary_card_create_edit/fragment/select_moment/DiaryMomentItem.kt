/*
 * Wraps each diary moment as a list entry and provides the DiffUtil callback used to compare old
 * and new lists. Both identity and content are judged by equality of the wrapped moment. So a
 * moment whose data changes is treated as a different item, not as the same item with new
 * contents.
 */
package nl24.baby.android.activity.diary_card_create_edit.fragment.select_moment

import androidx.recyclerview.widget.DiffUtil

sealed class DiaryMomentItem {
    class MomentItem(val moment: DiaryMoments) : DiaryMomentItem()

    companion object{
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<DiaryMomentItem>() {

            override fun areContentsTheSame(oldItem: DiaryMomentItem, newItem: DiaryMomentItem): Boolean {
                // An entry that is not a MomentItem never matches any entry, even one of the same
                // kind.
                return oldItem is MomentItem && newItem is MomentItem && oldItem.moment == newItem.moment
            }

            override fun areItemsTheSame(oldItem: DiaryMomentItem, newItem: DiaryMomentItem): Boolean {
                return oldItem is MomentItem && newItem is MomentItem && oldItem.moment == newItem.moment
            }

            override fun getChangePayload(oldItem: DiaryMomentItem, newItem: DiaryMomentItem): Any? {
                return if (oldItem is MomentItem && newItem is MomentItem) {
                    oldItem.moment != newItem.moment
                } else null
            }
        }
    }
}
