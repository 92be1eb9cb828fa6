package ixmetix

/**
 * Shared no-op Boolean callback that discards the value it is passed.
 */
internal object IgnoreBooleanLambda : Function1<Boolean, Unit> {

    override fun invoke(value: Boolean) {
        // Ignores the argument.
    }
}
