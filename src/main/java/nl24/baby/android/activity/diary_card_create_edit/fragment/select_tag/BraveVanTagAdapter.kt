package nl24.baby.android.activity.diary_card_create_edit.fragment.select_tag

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SelectTagSummaryBinding
import app.diary.graphql2.DiaryGetTagsQuery
import com.google.android.material.chip.Chip
import nl24.baby.android.R

/**
 * The tag sections of the diary's tag picker: each section a title and one chip per tag, the
 * selected tag's chip checked; a tap on a chip hands its tag to [listener].
 */
class BraveVanTagAdapter(diffCallback: DiffUtil.ItemCallback<BraveVanTagItem>) :
    ListAdapter<BraveVanTagItem, BraveVanTagAdapter.SectionViewHolder>(diffCallback) {

    interface TagListener {
        fun onTagSelected(diaryTag: DiaryGetTagsQuery.DiaryTag)
    }

    var listener: TagListener? = null

    class SectionViewHolder(val binding: SelectTagSummaryBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SectionViewHolder =
        SectionViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_diary_card_select_tag, parent, false))

    override fun onBindViewHolder(holder: SectionViewHolder, position: Int) {
        val section = getItem(position) as BraveVanTagItem.TagSection
        holder.binding.setSelectedTag(section)
        holder.binding.chipGroup.removeAllViews()
        section.tags.forEach { diaryTag ->
            holder.binding.chipGroup.addView(Chip(holder.itemView.context).apply {
                text = diaryTag.tag.displayName
                isCheckable = true
                isChecked = diaryTag.tag.id == section.selectedTagId
                setOnClickListener { listener?.onTagSelected(diaryTag) }
            })
        }
        holder.binding.executePendingBindings()
    }
}

/** The name the tag screen gives its adapter. */
typealias DiaryTagAdapter = BraveVanTagAdapter
