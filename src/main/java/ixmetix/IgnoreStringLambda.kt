package ixmetix

/**
 * Shared stateless no-op for callers that need a String callback.
 */
internal object IgnoreStringLambda : Function1<String, Unit> {

    override fun invoke(value: String) {
        // Ignores the argument.
    }
}
