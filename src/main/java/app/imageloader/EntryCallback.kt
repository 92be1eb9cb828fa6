/*
 * Callback that receives a single Message entry.
 */
package app.imageloader

import app.graphql.adapter4.Message

interface EntryCallback {
    fun onEntry(entry: Message)
}
