/*
 * A zero-argument Int provider whose result is always 0.
 */
package app.composables

private object ZeroIntProvider2 : Function0<Int> {
  override fun invoke(): Int {
    return 0
  }
}
