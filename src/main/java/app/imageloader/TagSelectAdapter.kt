/*
 * RecyclerView adapter that shows entries as radio options and keeps at most one selected,
 * compared by id. Each bind sets the row's checked state from selectedItem. A new check updates
 * selectedItem, rebinds the new and old rows, then reports the entry to the fragment callback.
 */
package app.imageloader

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RadioOptionBinding2
import app.graphql2.ReadMyGroupsTopicCreateQuery

@StabilityInferred(parameters = 0)
class TagSelectAdapter(
    val fragment: (ReadMyGroupsTopicCreateQuery.Entry, Boolean) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Setting items or selectedItem does not notify the adapter, so rows redraw only when the
     * caller notifies.
     */
    var items: List<ReadMyGroupsTopicCreateQuery.Entry> = emptyList()
    var selectedItem: ReadMyGroupsTopicCreateQuery.Entry? = null

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        var self = holder as TagViewHolder
        val item = items[position]
        self.binding.apply {
            setOption(item)
            val checked = selectedItem?.id == item.id
            optionButton.apply {
                // The old listener is cleared before isChecked is restored, so rebinding a
                // recycled view doesn't fire the previous row's selection logic.
                setOnCheckedChangeListener(null)
                isChecked = checked
                // Unchecks and re-checks of the already selected id are ignored, so the callback
                // only ever gets isChecked true.
                setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked &&
                        selectedItem?.id != item.id) {
                        // This is the previous selection's row, or -1 when none; selecting row 3
                        // after row 1 rebinds rows 3 and 1.
                        val index = items.indexOfFirst { it.id == selectedItem?.id }
                        selectedItem = item
                        notifyItemChanged(position)
                        if (index > -1)
                            notifyItemChanged(index)

                        fragment(item, isChecked)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = TagViewHolder(
        binding = RadioOptionBinding2.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    @StabilityInferred(parameters = 0)
    class TagViewHolder(
        val binding: RadioOptionBinding2
    ) : RecyclerView.ViewHolder(binding.root)
}
