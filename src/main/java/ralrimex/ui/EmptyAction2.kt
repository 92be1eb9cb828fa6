/*
 * Stateless no-argument callback; invoking it has no effect.
 */
package ralrimex.ui

internal object EmptyAction2 : () -> Unit {
  override fun invoke() {
  }
}
