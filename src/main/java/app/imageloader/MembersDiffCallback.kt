/*
 * Lets ListAdapter match member rows by id and redraw a row only when its entry no longer equals
 * the earlier version.
 */
package app.imageloader

import app.graphql2.ReadMembersQuery

import androidx.recyclerview.widget.DiffUtil

class MembersDiffCallback : DiffUtil.ItemCallback<ReadMembersQuery.Entry>() {

    override fun areItemsTheSame(oldItem: ReadMembersQuery.Entry, newItem: ReadMembersQuery.Entry) = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: ReadMembersQuery.Entry, newItem: ReadMembersQuery.Entry) = oldItem == newItem
}
