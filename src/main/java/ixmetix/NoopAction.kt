package ixmetix

/**
 * Shared no-op for places that require a Function0 callback.
 */
internal object NoopAction : Function0<Unit> {

    override fun invoke() {
        // Intentionally does nothing.
    }
}
