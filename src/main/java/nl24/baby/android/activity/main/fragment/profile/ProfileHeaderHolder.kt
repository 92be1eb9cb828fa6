/*
 * ViewHolder around a NumberPairBinding inflated into the given parent.
 */
package nl24.baby.android.activity.main.fragment.profile

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.NumberPairBinding

class ProfileHeaderHolder private constructor(val binding: NumberPairBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * attachToParent is false because RecyclerView attaches holder views itself.
     */
    constructor(parent: ViewGroup) : this(
        NumberPairBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )
}
