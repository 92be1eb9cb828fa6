package ralrimex.ui

/**
 * Empty action object; invoking it performs no work at all.
 */
object UnitNoOpAction : () -> Unit {
    override fun invoke() {
    }
}
