/*
 * ListAdapter of avatar rows for child profiles, diffed by ItemDiffCallback. Each bind puts the
 * profile on the AvatarBinding and makes the row's container open a ProfileEditClickListener. That
 * listener reaches the fragment through this adapter's fragment property.
 */
package app.imageloader

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AvatarBinding
import app.image.ChildProfile
import nl24.baby.android.activity.profile_edit.fragment.profile_edit.ProfileEditFragment

class ProfileEditAdapter(val fragment: ProfileEditFragment) : ListAdapter<ChildProfile, ProfileEditAdapter.ProfileEditViewHolder>(ItemDiffCallback()) {
    class ProfileEditViewHolder(
        val binding: AvatarBinding
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileEditViewHolder =
            ProfileEditViewHolder(
                    AvatarBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent, false
                    )
            )

    override fun onBindViewHolder(holder: ProfileEditViewHolder, position: Int) {
        val item = getItem(position)

        /**
         * A new listener is built on each bind, holding the profile at this position, so a tap
         * always edits the profile the row shows now.
         */
        val listener = ProfileEditClickListener(this@ProfileEditAdapter, item)
        with(holder.binding) {
            setImageModel(item)
            container.setOnClickListener(listener)

            // Applies the image model at once, so a recycled row does not briefly show the
            // previous profile.
            executePendingBindings()
        }

        holder.itemView.tag = item
    }
}
