/*
 * Supplies a reusable dismiss callback whose invocation does nothing.
 */
package nl24.baby.android.feature.topic.details

private object EmptyDismissAction : () -> Unit {
    override fun invoke(): Unit = Unit
}
