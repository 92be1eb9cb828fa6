// Stand-in for Apollo Kotlin 3's Optional under the short name the code uses (T.W_2):
// a_2 = Absent, b_2 = Present. Written by the adapter that T.d_2.d makes.
package T

sealed class W_2<out V> {
    object a_2 : W_2<Nothing>() {
        override fun toString(): String = "Absent"
    }

    data class b_2<V>(val value: V) : W_2<V>()

    fun getOrNull(): V? = (this as? b_2)?.value
}
