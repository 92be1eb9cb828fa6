/*
 * Matches settings rows by title alone, so items that share a title count as the same row;
 * contents differ when any field differs.
 */
package settings

import androidx.recyclerview.widget.DiffUtil

internal class SettingsItemDiffCallback : DiffUtil.ItemCallback<SettingsItem>() {
    override fun areItemsTheSame(
        oldItem: SettingsItem,
        newItem: SettingsItem,
    ): Boolean {
        return oldItem.title == newItem.title
    }

    override fun areContentsTheSame(
        oldItem: SettingsItem,
        newItem: SettingsItem,
    ): Boolean {
        return oldItem == newItem
    }
}
