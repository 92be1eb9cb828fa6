package app.imageloader

import app.graphql2.ReadMembersQuery

import androidx.recyclerview.widget.DiffUtil

class MembersDiffCallback : DiffUtil.ItemCallback<ReadMembersQuery.ReadMembersEntry>() {

    /**
     * Rows count as the same entry when id matches; equals decides whether contents changed.
     */
    override fun areItemsTheSame(oldItem: ReadMembersQuery.ReadMembersEntry, newItem: ReadMembersQuery.ReadMembersEntry) = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: ReadMembersQuery.ReadMembersEntry, newItem: ReadMembersQuery.ReadMembersEntry) = oldItem == newItem
}
