// The empty list as the code names it in package lists (generated selection code passes it for "no arguments").
package lists

object EmptyLists {
    @JvmField val EMPTY: List<Nothing> = emptyList()
}
