/*
 * Joins an item's match id, id and reaction with hyphens into one key string.
 */
package ixmetix

import app.ixmetix.state.DrabeRenItem

internal object CardKeyFormatter : (DrabeRenItem) -> String {
    override fun invoke(item: DrabeRenItem): String {
        return "${item.matchId}-${item.id}-${item.reaction}"
    }
}
