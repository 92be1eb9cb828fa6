package app.imageloader

import app.graphql.adapter4.Message

/**
 * Actions on one entry; moves also take the row index.
 */
interface EntryActions {
    fun copyLinkText(id: String?)
    fun editEntry(entry: Message)
    fun deleteEntry(entry: Message)
    fun moveEntry(entry: Message, index: Int)
    fun openLink(id: String?)
    fun moveEntryTo(entry: Message, index: Int)
    fun toggleEntry(entry: Message)
}
