/*
 * A no-argument lambda object whose invocation does nothing at all.
 */
package app.composables

private object NoOpLambda : Function0<Unit> {
  override fun invoke() {}
}
