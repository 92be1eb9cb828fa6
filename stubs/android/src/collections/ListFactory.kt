// Stand-in for the list builder that the checklist's generated selection code calls as collections.ListFactory.
package collections

object ListFactory {
    @JvmStatic
    fun <E> listOf(vararg elements: E): List<E> = elements.asList()
}
