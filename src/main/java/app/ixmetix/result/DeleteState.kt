package app.ixmetix.result

/**
 * Both states are payload-free singletons, so no error detail is kept.
 */
sealed class DeleteState {

    /**
     * Data is deleted.
     */
    data object Deleted : DeleteState()

    /**
     * When deleting data an error occurred.
     */
    data object Error : DeleteState()

}
