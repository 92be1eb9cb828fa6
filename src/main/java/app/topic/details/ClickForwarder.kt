/*
 * Turns a no-argument click into a call of onClick with null.
 */
package app.topic.details

internal class ClickForwarder(
    private val onClick: TopicDetailsAttachImageFunction
) : () -> Unit {
    override fun invoke() {
        onClick(null)
    }
}
