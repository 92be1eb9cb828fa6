/*
 * Singleton string callback that ignores its argument, for slots that need a handler.
 */
package app.topic.details

object NoOpStringConsumer : (String) -> Unit {
    override fun invoke(value: String) {}
}
