/*
 * Binds the child picker's rows: each ChildItem's child goes into the avatar row's data binding,
 * and the row gets a ClickDispatcher that carries this adapter, the item and kind 1.
 */
package nl24.baby.android.activity.diary_card_create_edit.fragment.select_child

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AvatarItemBinding
import app.image.ChildProfile
import app.imageloader.ClickDispatcher
import nl24.baby.android.R

/** The children of the diary's child picker; a tap hands the child to [listener] (through ClickDispatcher, kind 1). */
class ChildListAdapter(diffCallback: DiffUtil.ItemCallback<ChildListItem>) :
    ListAdapter<ChildListItem, ChildListAdapter.ChildViewHolder>(diffCallback) {

    /**
     * A fun interface, so the host can assign a lambda.
     */
    fun interface ChildSelectListener {
        fun onSelected(child: ChildProfile)
    }

    var listener: ChildSelectListener? = null

    class ChildViewHolder(val binding: AvatarItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChildViewHolder =
        ChildViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_diary_children_select_child, parent, false))

    override fun onBindViewHolder(holder: ChildViewHolder, position: Int) {
        /**
         * Only ChildItem rows are expected; any other ChildListItem subtype in the list fails this
         * cast with a ClassCastException.
         */
        val item = getItem(position) as ChildListItem.ChildItem
        holder.binding.setItem(item.child)
        /**
         * A new dispatcher on every bind replaces the one a recycled row held, so a tap reports
         * the item the row now shows.
         */
        holder.binding.root.setOnClickListener(ClickDispatcher(this, item, 1))
        /**
         * Applies the child at once instead of on the next frame, so a recycled row does not
         * briefly show the child it held before.
         */
        holder.binding.executePendingBindings()
    }
}

/** The name the click dispatcher gives the child picker's adapter. */
typealias ChildSelectAdapter = ChildListAdapter
