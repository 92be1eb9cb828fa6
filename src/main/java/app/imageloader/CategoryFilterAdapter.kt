/*
 * Shows each category as a row of checkable chips, one chip per tag. onCreateViewHolder inflates a
 * ChipGroupBaseBinding row. onBindViewHolder reads a DisplayItem.ContentItem whose payload is the
 * category and whose items lists the checked tag names, then rebuilds that row's chips. Each
 * chip's click goes to an ItemClickListener built with this adapter and its tag. The list is
 * diffed with DisplayItem.Companion.diffCallback.
 */
package app.imageloader

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ChipGroupBaseBinding
import app.ui.diff.DisplayItem
import com.google.android.material.chip.Chip
import app.graphql2.ReadCategoriesWithTagsQuery
import nl24.baby.android.R

class CategoryFilterAdapter(val callback: (ReadCategoriesWithTagsQuery.Tag) -> Unit) : ListAdapter<DisplayItem, RecyclerView.ViewHolder>(DisplayItem.Companion.diffCallback) {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Both casts assume every holder is a CategoryViewHolder and every item a ContentItem; any
        // other DisplayItem subtype fails here with a ClassCastException.
        val viewHolder = holder as CategoryViewHolder
        val item = getItem(position) as DisplayItem.ContentItem
        val categoryAndChecked = item.payload
        val checked = item.items
        viewHolder.binding.let {
            it.setFilter(categoryAndChecked)

            it.chipGroup.run {
                // A recycled row still holds the chips of its previous category, so they are
                // cleared first; without this, chips would pile up on every rebind. A null tag
                // list gives an empty group, and null tags are skipped.
                removeAllViews()
                (categoryAndChecked.tags ?: emptyList()).filterNotNull().map { tag ->
                    val isTagSelected = checked.contains(tag.name)
                    Chip(ContextThemeWrapper(viewHolder.itemView.context, R.style.CategoryChipTheme)).apply {
                        // Gives every chip its own id, so chips inside the ChipGroup never share
                        // an id.
                        id = View.generateViewId()
                        text = tag.name
                        chipBackgroundColor = ContextCompat.getColorStateList(context, R.color.chip_category_background)
                        chipStrokeColor = ContextCompat.getColorStateList(context, R.color.chip_category_text)
                        chipStrokeWidth = 1.0f
                        setTextColor(ContextCompat.getColorStateList(context, R.color.chip_category_text))
                        rippleColor = ContextCompat.getColorStateList(context, R.color.chip_category_background)
                        isCheckable = true
                        // With no check icon, a checked chip differs from an unchecked one only
                        // through the color state lists set above.
                        checkedIcon = null
                        // A chip starts checked when its tag name is in the item's list of checked
                        // names.
                        isChecked = isTagSelected
                        // The dimensions are read again for each chip. The height stays a float
                        // for chipMinHeight, while the paddings become whole pixels for
                        // setPadding.
                        val chipHeight = viewHolder.itemView.context.resources.getDimension(R.dimen.category_chip_height)
                        val verticalPadding = viewHolder.itemView.context.resources.getDimension(R.dimen.category_chip_padding_vertical).toInt()
                        val horizontalPadding = viewHolder.itemView.context.resources.getDimension(R.dimen.category_chip_padding_horizontal).toInt()
                        chipMinHeight = chipHeight
                        setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
                        // The listener gets the adapter itself, not the callback, together with
                        // the tag this chip stands for.
                        this.setOnClickListener(ItemClickListener(this@CategoryFilterAdapter, tag))
                    }
                }.forEach {
                    addView(it)
                }
            }
        }
    }

    inner class CategoryViewHolder(val binding: ChipGroupBaseBinding): RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ChipGroupBaseBinding.inflate(layoutInflater, parent, false)
        return CategoryViewHolder(binding)
    }
}
