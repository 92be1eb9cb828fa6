// Stand-in for kotlin.text's contains (short name R5.v_2): q(other, text) tells whether text contains other.
package R5

object v_2 {
    @JvmStatic
    fun q(other: CharSequence, text: CharSequence): Boolean = text.contains(other)
}
