package ixmetix

/** A `(Boolean) -> Unit` that ignores its argument. */
internal object BooleanIgnoringAction : (Boolean) -> Unit {
    /**
     * Discards the flag, so toggles passed here change nothing.
     */
    override fun invoke(value: Boolean) {}
}
