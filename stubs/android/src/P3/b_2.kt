// Stand-in for kotlin.collections' listOf(element) (short name P3.b_2): c(element) is a one-element list.
package P3

object b_2 {
    @JvmStatic
    fun <T> c(element: T): List<T> = listOf(element)
}
