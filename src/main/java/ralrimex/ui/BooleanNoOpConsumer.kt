/*
 * Boolean consumer with an empty invoke body, so calling it has no effect.
 */
package ralrimex.ui

object BooleanNoOpConsumer : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {

    }
}
