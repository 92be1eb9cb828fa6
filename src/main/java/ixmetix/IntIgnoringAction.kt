package ixmetix

/** An `(Int) -> Unit` that ignores its argument. */
internal object IntIgnoringAction : (Int) -> Unit {
    /**
     * Discards the number, so a selection passed here changes nothing.
     */
    override fun invoke(value: Int) {}
}
