/*
 * Feed item built from an id and a day.
 */
package app.model

import util.KeyFormatter

data class UpdateChildStatusData(
    val id: String,
    override val day: Int,
) : FeedItem {
    /**
     * Declared in the body, so equals, hashCode and copy ignore it.
     */
    override val cardId = KeyFormatter.format("update_child_", id)
}
