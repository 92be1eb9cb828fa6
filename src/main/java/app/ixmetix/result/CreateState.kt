package app.ixmetix.result

/**
 * Neither state carries data, so callers learn only success or failure.
 */
sealed class CreateState {

    /**
     * Data is created.
     */
    data object Created : CreateState()

    /**
     * When creating data an error occured.
     */
    data object Error : CreateState()

}
