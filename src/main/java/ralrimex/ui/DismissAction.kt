package ralrimex.ui

/** Static no-op callback. */
object DismissAction : () -> Unit {
  /**
   * Does nothing, so it can fill any () -> Unit slot.
   */
  override fun invoke() {
    // No-op
  }
}
