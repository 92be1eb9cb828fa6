/*
 * Boolean callback object whose invoke ignores its argument and does nothing.
 */
package ralrimex.ui

object BooleanDiscardConsumer : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {

    }
}
