package app.imageloader

import app.graphql2.ReadLikesQuery

import androidx.recyclerview.widget.DiffUtil

class LikesDiffCallback : DiffUtil.ItemCallback<ReadLikesQuery.LikeEntry>() {

    override fun areItemsTheSame(oldItem: ReadLikesQuery.LikeEntry, newItem: ReadLikesQuery.LikeEntry): Boolean {
        // Rows count as the same entry when id matches, so DiffUtil can animate moves.
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: ReadLikesQuery.LikeEntry, newItem: ReadLikesQuery.LikeEntry): Boolean {
        // Uses equals, so any changed field rebinds the row.
        return oldItem == newItem
    }
}
