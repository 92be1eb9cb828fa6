package diary.repository

import W5.m0_2
import app.model.input.BraveVanType
import java.time.LocalDate

/**
 * getCard, add and updateCard may return null, so callers must handle a missing result. deleteCard
 * always returns a non-null value.
 */
interface BraveVanRepository {
    fun observeCards(childId: String, cardTypes: ArrayList<BraveVanType>): m0_2
    suspend fun getCard(id: String): GetCardQuery.CardBase?
    suspend fun add(
        childId: String,
        title: String,
        dateOfGeneration: LocalDate,
        description: String,
        imagePath: String,
        cardType: BraveVanType
    ): GetCardQuery.CardBase?
    suspend fun updateCard(
        id: String,
        dateOfGeneration: LocalDate,
        title: String,
        description: String,
        question: String
    ): CardUpdateResult?
    suspend fun removeAll(ids: ArrayList<String>): Map<String, Boolean>
    suspend fun deleteCard(cardId: String): DeleteCardMutation.CardDelete
}
