package ralrimex.ui

/**
 * Int callback object that discards the index it receives and returns.
 */
object IndexNoOpConsumer : (Int) -> Unit {
    override fun invoke(index: Int) {

    }
}
