// Stand-in for kotlin.text's last (short name R5.w_2): R(text) is the last character of text.
package R5

object w_2 {
    @JvmStatic
    fun R(text: CharSequence): Char = text.last()
}
