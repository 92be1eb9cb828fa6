// The empty list as the code names it in package collections (generated selection code passes it for "no arguments").
package collections

object EmptyLists {
    @JvmField val EMPTY: List<Nothing> = emptyList()
}
