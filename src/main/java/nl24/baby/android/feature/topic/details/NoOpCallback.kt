/*
 * A callback with no arguments whose invocation does nothing and returns Unit.
 */
package nl24.baby.android.feature.topic.details

internal object NoOpCallback : Function0<Unit> {
    override fun invoke() {}
}
