/*
 * Binds each MomentItem's moment into its row's data binding and sets a click lambda on the row
 * that reports that moment to listener.
 */
package nl24.baby.android.activity.diary_card_create_edit.fragment.select_moment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DiaryMomentsItemBinding
import nl24.baby.android.R

/** The moments a diary card can be made for; a tap hands the moment to [listener]. */
class DiaryMomentAdapter(diffCallback: DiffUtil.ItemCallback<DiaryMomentItem>) :
    ListAdapter<DiaryMomentItem, DiaryMomentAdapter.MomentViewHolder>(diffCallback) {

    interface MomentListener {
        fun onMomentSelected(moment: DiaryMoments)
    }

    var listener: MomentListener? = null

    class MomentViewHolder(val binding: DiaryMomentsItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MomentViewHolder =
        MomentViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_diary_moments_select_moment, parent, false))

    override fun onBindViewHolder(holder: MomentViewHolder, position: Int) {
        /**
         * Any DiaryMomentItem other than MomentItem fails this cast, so the submitted list must
         * hold moments only.
         */
        val moment = (getItem(position) as DiaryMomentItem.MomentItem).moment
        holder.binding.setMoments(moment)
        /**
         * The lambda captures the moment, not the position, and reads listener at tap time: a
         * listener set after binding still gets the tap, and a null listener drops it.
         */
        holder.binding.root.setOnClickListener { listener?.onMomentSelected(moment) }
        holder.binding.executePendingBindings()
    }
}
