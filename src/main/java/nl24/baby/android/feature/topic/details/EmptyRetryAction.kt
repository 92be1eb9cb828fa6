/*
 * Supplies a reusable retry callback whose invocation does nothing.
 */
package nl24.baby.android.feature.topic.details

private object EmptyRetryAction : () -> Unit {
    override fun invoke(): Unit = Unit
}
