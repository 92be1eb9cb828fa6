/*
 * ViewHolder for a profile row laid out by BraveVanActionsBinding. It keeps the adapter's click
 * listener for use when the row is bound.
 */
package nl24.baby.android.activity.main.fragment.profile

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BraveVanActionsBinding

class ProfileItemHolder private constructor(
    val binding: BraveVanActionsBinding,
    val clickListener: ProfileAdapter.ClickListener
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Inflates against the parent for its layout params but leaves attaching the view to
     * RecyclerView.
     */
    constructor(parent: ViewGroup, clickListener: ProfileAdapter.ClickListener) : this(
        BraveVanActionsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ),
        clickListener
    )
}
