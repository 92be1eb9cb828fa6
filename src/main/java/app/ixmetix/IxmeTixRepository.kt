package app.ixmetix

import app.ixmetix.result.DeleteState
import app.ixmetix.state.DrabeRenItem
import app.onboarding.BirthCardReaction
import kotlinx.coroutines.flow.Flow

/**
 * Repository for loading and saving birth card data.
 */
interface IxmeTixRepository {
    /**
     * Observes the cards.
     */
    fun observeCards(): Flow<List<DrabeRenItem>>

    /**
     * Loads the current list of birth cards.
     */
    suspend fun loadCards(): IxmeTixLoadResult

    /**
     * Loads a page of cards.
     */
    suspend fun loadCardsPage(
        page: Int,
        size: Int,
    ): CardsPageContent

    /**
     * Loads a page of cards for the given reaction.
     */
    suspend fun loadCardsFiltered(
        page: Int,
        size: Int,
        filter: BirthCardReaction,
    ): CardsPageContent

    /**
     * Loads the card status for the current user.
     */
    suspend fun loadCardStatus(): CardPartnerStatus

    /**
     * Loads partner info.
     */
    suspend fun loadPartnerInfo(): PartnerStateInfo

    /**
     * Saves a new birth card.
     */
    suspend fun saveCard(draft: BirthCardDraft): BirthCardSaveResult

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
    ): DeleteResult

    /**
     * Sends a reaction for a card together with the ids of the listed cards.
     */
    suspend fun sendReaction(
        reactionHistory: ArrayList<String>,
        cardId: String,
        reaction: BirthCardReaction,
    ): ReactionResult
}
