package ixmetix

/** A `(String) -> Unit` that ignores its argument. */
internal object StringIgnoringAction : (String) -> Unit {
    /**
     * Discards the text, so edits passed here change nothing.
     */
    override fun invoke(value: String) {}
}
