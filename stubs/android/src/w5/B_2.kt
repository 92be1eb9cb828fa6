// Stand-in for kotlin.collections.EmptyList (short name w5.B_2): j_2 is the empty list.
package w5

object B_2 {
    @JvmField
    val j_2: List<Nothing> = emptyList()
}
