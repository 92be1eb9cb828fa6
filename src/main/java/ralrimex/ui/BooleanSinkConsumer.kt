/*
 * Accepts a Boolean and drops it; invoking this object changes nothing.
 */
package ralrimex.ui

object BooleanSinkConsumer : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {

    }
}
