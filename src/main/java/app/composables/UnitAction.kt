/*
 * Singleton no-op callback: invoking it does nothing and returns Unit.
 */
package app.composables

object UnitAction : () -> Unit {
  override fun invoke() {
  }
}
