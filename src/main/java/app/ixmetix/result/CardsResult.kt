/*
 * Outcome of loading cards: either the Error singleton or Cards holding the list.
 */
package app.ixmetix.result

import app.ixmetix.BirthCard

sealed class CardsResult {
    object Error : CardsResult()
    class Cards(
        val cardsList: List<BirthCard>
    ) : CardsResult()
}
