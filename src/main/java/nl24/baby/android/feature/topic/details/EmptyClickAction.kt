/*
 * Supplies a reusable click callback whose invocation does nothing.
 */
package nl24.baby.android.feature.topic.details

private object EmptyClickAction : () -> Unit {
    override fun invoke() = Unit
}
