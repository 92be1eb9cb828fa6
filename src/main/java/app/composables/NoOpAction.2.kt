/*
 * A zero-argument function object whose invocation does nothing and returns Unit.
 */
package app.composables

private object NoOpAction : Function0<kotlin.Unit> {

    override fun invoke(): Unit = Unit
}
