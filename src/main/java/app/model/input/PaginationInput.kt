/*
 * Holds paging settings as three T.W_2 values, each of which defaults to T.W_2.a_2 when the caller
 * omits it. Instances are compared, hashed and printed by all three values.
 */
package app.model.input

/**
 * Pagination settings
 *
 * @param pageSize Amount of items per page
 */
@Suppress("unused")
class PaginationInput(
    val page: T.W_2<Int?> = T.W_2.a_2,
    val pageSize: T.W_2<Int> = T.W_2.a_2,
    val variant: T.W_2<PageItemsMode?> = T.W_2.a_2
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaginationInput) return false
        if (page != other.page) return false
        if (pageSize != other.pageSize) return false
        if (variant != other.variant) return false
        return true
    }

    /**
     * Combines the three hashes as (page * 31 + pageSize) * 31 + variant, in the same order in
     * which equals checks them.
     */
    override fun hashCode(): Int {
        var result = page.hashCode()
        result = 31 * result + pageSize.hashCode()
        result = 31 * result + variant.hashCode()
        return result
    }

    override fun toString(): String =
        "PaginationInput(page=${page}, pageSize=${pageSize}, variant=${variant})"
}
