// Stand-in for kotlin.text's trim (short name R5.w_2): R(text) is text without leading and trailing whitespace.
package R5

object w_2 {
    @JvmStatic
    fun R(text: CharSequence): CharSequence = text.trim()
}
