package ralrimex.ui

/**
 * No-argument action object whose invoke does nothing when called.
 */
object EmptyAction3 : () -> Unit {
    override fun invoke() {
    }

}
