/*
 * Adds refresh to the base holder, plus a record of an entry with its location, color and index.
 */
package app.entries

import app.diary.geometry.Point2
import app.entries.base.BaseEntryHolder
import app.entries.model.DiaryEntry

interface EntryContainer : BaseEntryHolder {
    fun refresh()
    data class EntryModel(
        val location: Point2,
        val entry: DiaryEntry,
        val color: Int,
        val index: Int
    )
}
