/*
 * ViewHolder for a profile row inflated from ProfileBinding2. It keeps the adapter's click
 * listener and callback so binding code can reach them.
 */
package nl24.baby.android.activity.main.fragment.profile

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ProfileBinding2

class ProfileActionHolder private constructor(val binding: ProfileBinding2, val clickListener: ProfileAdapter.ClickListener, val callback: ProfileAdapter.Callback) : RecyclerView.ViewHolder(
    binding.root) {
    /**
     * Inflates with the parent's context and layout params but does not attach, since RecyclerView
     * adds the view itself.
     */
    constructor(parent: ViewGroup, clickListener: ProfileAdapter.ClickListener, callback: ProfileAdapter.Callback) : this(
        ProfileBinding2.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ), clickListener, callback)
}
