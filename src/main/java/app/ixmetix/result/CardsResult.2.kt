/*
 * Models the outcome of loading a card list: either the loaded items or an error.
 */
package app.ixmetix.result

import app.ixmetix.state.DrabeRenItem

sealed class CardsResult {

    data class Cards(
        val cardsList: ArrayList<DrabeRenItem>
    ) : CardsResult()

    /**
     * List state in error.
     */
    data object Error : CardsResult()

}
