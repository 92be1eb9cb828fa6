package ralrimex.ui

/**
 * Parameterless action whose invoke body is empty, so calling it has no effect.
 */
object NoOpAction3 : () -> Unit {
    override fun invoke() {
    }
}
