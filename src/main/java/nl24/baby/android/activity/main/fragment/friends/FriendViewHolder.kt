/*
 * Pairs one friend row binding with its action listener; the public constructor inflates the
 * binding from the parent's context without attaching it to the parent.
 */
package nl24.baby.android.activity.main.fragment.friends

class FriendViewHolder private constructor(val binding: app.databinding.FriendItemBindingBase, val listener: app.adapters.FriendActions.FriendActionListener) :
    androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root) {

    constructor(parent: android.view.ViewGroup, listener: app.adapters.FriendActions.FriendActionListener) : this(
        app.databinding.FriendItemBindingBase.inflate(android.view.LayoutInflater.from(parent.context), parent, false),
        listener
    )
}
