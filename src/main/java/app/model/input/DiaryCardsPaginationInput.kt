/*
 * Bundles diary card paging parameters: child, cursor, size, type and user.
 */
package app.model.input

import T.W_2

data class DiaryCardsPaginationInput(val childId: W_2<String>, val cursor: W_2<DiaryCardsCursor>, val size: Int, val type: W_2<BraveVanType>, val userId: String) {
    /**
     * Leaves childId and type as W_2.a_2, so callers supply only size, cursor and userId.
     */
    constructor(size: Int, cursor: W_2<DiaryCardsCursor>, userId: String) : this(childId = W_2.a_2, cursor = cursor, size = size, type = W_2.a_2, userId = userId)
}
