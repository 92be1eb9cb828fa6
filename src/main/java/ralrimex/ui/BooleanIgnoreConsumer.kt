/*
 * Function object for Boolean events that accepts any value and performs no work.
 */
package ralrimex.ui

object BooleanIgnoreConsumer : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {

    }
}
