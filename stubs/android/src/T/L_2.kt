// Stand-in for Apollo Kotlin 3's Optional.Companion under the short name the code uses (T.L_2):
// a = presentIfNotNull, for T.W_2.
package T

object L_2 {
    @JvmStatic
    fun <V> a(value: V?): W_2<V> = if (value == null) W_2.a_2 else W_2.b_2(value)
}
