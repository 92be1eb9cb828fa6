package app.result

/**
 * A successful save is reported as Created, which carries no data; a name the server did not take
 * (it exists already, or the request failed) is Existed, which the repository also names Error.
 */
sealed class SaveResult {
    data object Created : SaveResult()
    data object Existed : SaveResult()

    companion object {
        val Error: SaveResult get() = Existed
    }
}
