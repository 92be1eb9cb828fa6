/*
 * A callback that takes no arguments and has no effect when invoked.
 */
package app.composables

private object NoOpCallback : Function0<Unit> {
  override fun invoke() {}
}
