package ixmetix

/** A `() -> Unit` that does nothing. */
internal object EmptyAction4 : () -> Unit {
    /**
     * Has no body, so any number of calls has no effect.
     */
    override fun invoke() {}
}
