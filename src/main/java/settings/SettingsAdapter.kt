/*
 * Shows SettingsItem rows in a RecyclerView. ListAdapter diffs submitted lists with the supplied
 * callback, and onCreateViewHolder inflates a ClickLabelsBinding for each row. onBindViewHolder
 * fills the binding with the item and a click listener that navigates to the item's destination
 * id.
 */
package settings

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ClickLabelsBinding

internal class SettingsAdapter(diffCallback: DiffUtil.ItemCallback<SettingsItem>) :
    ListAdapter<SettingsItem, SettingsAdapter.SettingsViewHolder>(diffCallback) {
    class SettingsViewHolder(val binding: ClickLabelsBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(
        holder: SettingsViewHolder,
        position: Int,
    ) {
        val current = getItem(position)

        with(holder) {
            binding.apply {
                clickListener = SettingsItemClickListener(current.destinationId)
                labels = current
                // Applies the new values at once rather than on the next frame, so a recycled row
                // does not show the previous item's labels.
                executePendingBindings()
            }

            // The row view's tag holds its current item and is replaced on each rebind.
            itemView.tag = current
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): SettingsViewHolder {
        // The false argument leaves attaching the view to the RecyclerView itself.
        return SettingsViewHolder(
            ClickLabelsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ),
        )
    }
}
