/*
 * Adapts a FeedRetryHandler to a plain no-argument function that calls it.
 */
package app.composables

import app.feed.screen.FeedRetryHandler

internal class ClickLambda(private val onAction: FeedRetryHandler) :
    () -> Unit {
    override fun invoke() {
        onAction()
    }
}
