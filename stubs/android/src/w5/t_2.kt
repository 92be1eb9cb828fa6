// Stand-in for kotlin.collections' asList (short name w5.t_2): j(array) is a list view of the array.
package w5

object t_2 {
    @JvmStatic
    fun <T> j(array: Array<out T>): List<T> = array.asList()
}
