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
     * Resets the disliked cards.
     */
    suspend fun resetDislikes(): Outcome

    /**
     * Loads a page of matched cards.
     */
    suspend fun loadMatchedCards(
        page: Int,
        size: Int,
    ): PageState

    /**
     * Loads a page of the cards liked with the given reaction.
     */
    suspend fun loadLikedCards(
        page: Int,
        size: Int,
        filter: BirthCardReaction,
    ): PageState

    /**
     * Creates the birth card settings for the current user.
     */
    suspend fun createSettings(): CreateState

    /**
     * Loads the birth card settings.
     */
    suspend fun loadSettings(): DrabeRenSettings

    /**
     * Saves the birth card settings.
     */
    suspend fun saveSettings(draft: BirthCardDraft): DrabeRenSettings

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
