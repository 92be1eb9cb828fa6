package app.ixmetix

import app.ixmetix.result.CardsResult
import app.ixmetix.result.CreateState
import app.ixmetix.result.DeleteState
import app.ixmetix.result.MatchState
import app.ixmetix.result.Outcome
import app.ixmetix.result.PageState
import app.onboarding.BirthCardReaction
import app.settings.BirthCardDraft
import app.settings.DrabeRenSettings
import kotlinx.coroutines.flow.Flow

/**
 * Repository for loading and saving birth card data.
 */
interface IxmeTixRepository {
    /**
     * Observes the cards.
     */
    fun observeCards(): Flow<CardsResult>

    /**
     * Loads the current list of birth cards.
     */
    suspend fun loadCards(): Outcome

    /**
     * Loads a page of cards.
     */
    suspend fun loadCardsPage(
        page: Int,
        size: Int,
    ): PageState

    /**
     * Loads a page of cards for the given reaction.
     */
    suspend fun loadCardsFiltered(
        page: Int,
        size: Int,
        filter: BirthCardReaction,
    ): PageState

    /**
     * Loads the card status for the current user.
     */
    suspend fun loadCardStatus(): CreateState

    /**
     * Loads partner info.
     */
    suspend fun loadPartnerInfo(): DrabeRenSettings

    /**
     * Saves a new birth card.
     */
    suspend fun saveCard(draft: BirthCardDraft): DrabeRenSettings

    /**
     * Deletes a birth card by id.
     */
    suspend fun deleteCard(cardId: String): DeleteState

    /**
     * Updates the reaction for a birth card.
     */
    suspend fun updateCardReaction(
        cardId: String,
        reaction: BirthCardReaction,
    ): MatchState

    /**
     * Sends a reaction for a card together with the ids of the listed cards.
     */
    suspend fun sendReaction(
        reactionHistory: ArrayList<String>,
        cardId: String,
        reaction: BirthCardReaction,
    ): MatchState
}
