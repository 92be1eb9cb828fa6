// Kotlin's listOf under the name the code uses (collections.ListFactory, app.util.ListFactory): the given elements,
// or the elements of the given array, as a read-only list.
package collections

object ListFactory {
    @JvmStatic
    fun <T> listOf(vararg elements: T): List<T> = elements.asList()

    @JvmStatic
    @JvmName("listOfArray")
    fun <T> listOf(elements: Array<T>): List<T> = elements.asList()

    @JvmStatic
    fun <T> singleton(element: T): List<T> = kotlin.collections.listOf(element)
}
