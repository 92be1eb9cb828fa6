/*
 * Wraps a GraphQL backend behind the repository interface, with each suspend method sending one
 * query or mutation through apolloClient and turning the response into a small result type. Every
 * suspend method handles failure the same way: a response with errors, a missing required field or
 * any thrown Exception becomes that type's Error value instead of propagating. Reactions and
 * settings are translated to and from the generated GraphQL enums by private extension functions
 * at the end of the class. Only observeCards uses the separate subscription client, returning a
 * cold Flow that starts the subscription when collected.
 */
package app.ixmetix

import app.ixmetix.result.CardsResult
import app.ixmetix.result.CreateState
import app.ixmetix.result.DeleteState
import app.ixmetix.result.MatchState
import app.ixmetix.result.Outcome
import app.ixmetix.result.PageState
import app.graphql2.*
import app.model.input.*
import app.onboarding.BirthCardReaction
import app.settings.DrabeRenSettings
import app.settings.BirthCardDraft
import app.settings.BirthCardDraft.Gender
import app.dispatch.ApolloClient
import com.apollographql.apollo.api.Optional
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.retry

/**
 * apolloClient serves every query and mutation, while apolloSubscriptionClient is reserved for the
 * live card feed in observeCards.
 */
class RemoteIxmeTixRepository(
    val apolloClient: ApolloClient,
    private val apolloSubscriptionClient: ApolloClient
) : IxmeTixRepository {

    override suspend fun resetDislikes(): Outcome {
        try {
            // The mutation takes no arguments, so the server decides which dislikes of the current
            // user are removed.
            val response = apolloClient.mutation(IxmeTixResetDislikesMutation()).execute()
            if (response.hasErrors()) {
                return Outcome.Error
            }
            // Missing data or a missing status does not throw here; it leaves status null, which
            // fails the OK check and yields Outcome.Error.
            val result = response.data?.deleteBirthCardRatingDislikes
            val status = result?.status
            return if (status == ReviewStatus.OK)
                Outcome.Success
            else
                Outcome.Error
        } catch (e: Exception) {
            return Outcome.Error
        }
    }

    /**
     * page and pageSize are passed through unchanged, e.g. page 2 with pageSize 20 asks the server
     * for the second block of 20 liked cards.
     */
    override suspend fun loadLikedCards(
        page: Int,
        pageSize: Int, reaction: BirthCardReaction
    ): PageState {
        try {
            // The reaction selects which list is fetched, LIKE or SUPERLIKE, and any other
            // reaction falls back to the LIKE list.
            val response = apolloClient.query(
                IxmeTixLikedQuery(
                    IxmeTixLikedInput(reaction.toGraphBirthCardStatus()),
                    PaginationInput(page = Optional.present(page), pageSize = Optional.present(pageSize))
                )
            ).execute()

            if (!response.hasErrors()) {
                // The throw is caught below, so a successful response without the list still ends
                // as PageState.Error.
                val ixmeTixLiked = response.data?.ixmeTixLiked
                    ?: throw IllegalArgumentException("Required value was null.")
                // Null entries are dropped and a null entries list becomes an empty page, so the
                // caller always gets a non-null list.
                val cards = ixmeTixLiked.entries?.filterNotNull()?.map {
                    it.birthCardFeed.toBirthCard()
                } ?: emptyList()
                val pagination = ixmeTixLiked.pagination
                // previousPage and nextPage are copied from the server's pagination object so the
                // caller can tell whether further pages exist.
                return PageState.Page(
                    cards, pagination.previousPage, pagination.nextPage
                )
            } else {
                return PageState.Error
            }
        } catch (e: Exception) {
            return PageState.Error
        }
    }

    override suspend fun createSettings(): CreateState {
        try {
            // An input built with no arguments is sent, so every field takes its generated
            // default.
            val response = apolloClient.mutation(CreateBirthCardSettingsMutation(
                CreateBirthCardSettingsInput()
            )).execute()

            if (!response.hasErrors()) {
                // Any status other than MutationStatus.OK, including one the client does not know,
                // is reported as CreateState.Error.
                val status = response.data?.createBirthCardSettings?.status
                    ?: throw IllegalArgumentException("Required value was null.")
                return if (status == MutationStatus.OK)
                    CreateState.Created
                else
                    CreateState.Error
            } else {
                return CreateState.Error
            }
        } catch (e: Exception) {
            return CreateState.Error
        }
    }

    /**
     * birthCardIds travels with the rated card in the same input, and only the single birthCardId
     * is the card being rated.
     */
    override suspend fun sendReaction(
        birthCardIds : ArrayList<String>, birthCardId: String, reaction: BirthCardReaction
    ): MatchState {
        return try {
            // For the rating type, only Dislike maps to DISLIKE. LIKE, SUPERLIKE and any other
            // reaction are sent as LIKE.
            val response = apolloClient.mutation(
                CreateBirthCardRatingMutation(
                    CreateBirthCardRatingInput(
                        birthCardIds,
                        birthCardId,
                        reaction.toGraphRateType()
                    )
                )
            ).execute()

            if (!response.hasErrors()) {
                val result = response.data?.createBirthCardRating?.status
                    ?: throw IllegalArgumentException("Required value was null.")
                // Only OK_AND_PARTNER_MATCH reports a match; every other status value, not only
                // plain OK, yields MatchState.Updated.
                if (result == CreateBirthCardRatingStatus.OK_AND_PARTNER_MATCH)
                    MatchState.Match
                else
                    MatchState.Updated
            } else {
                MatchState.Error
            }
        } catch (e: Exception) {
            MatchState.Error
        }
    }

    /**
     * Changes an existing rating; toGraphLikeType sends SUPERLIKE for SUPERLIKE and LIKE for every
     * other reaction, Dislike included.
     */
    override suspend fun updateCardReaction(
        birthCardId: String, reaction: BirthCardReaction
    ): MatchState {
        return try {
            val response = apolloClient.mutation(
                UpdateBirthCardRatingMutation(
                    UpdateBirthCardRatingInput(
                        birthCardId,
                        reaction.toGraphLikeType()
                    )
                )
            ).execute()

            if (!response.hasErrors()) {
                val status = response.data?.updateBirthCardRating?.status
                    ?: throw IllegalArgumentException("Required value was null.")
                // Only UpdateBirthCardRatingStatus.OK counts as success, and any other status is
                // reported as MatchState.Error.
                if (status == UpdateBirthCardRatingStatus.OK)
                    MatchState.Updated
                else
                    MatchState.Error
            } else {
                MatchState.Error
            }
        } catch (e: Exception) {
            MatchState.Error
        }
    }

    /**
     * Removes the user's rating of one card, not the card itself, as the DeleteCardRatingMutation
     * input shows.
     */
    override suspend fun deleteCard(birthCardId: String): DeleteState {
        return try {
            val response = apolloClient.mutation(
                DeleteCardRatingMutation(
                    DeleteBirthCardRatingInput(birthCardId = birthCardId)
                )
            ).execute()

            if (!response.hasErrors()) {
                val status = response.data?.deleteBirthCardRating?.status
                    ?: throw IllegalArgumentException("Required value was null.")
                if (status == RatingStatus.OK)
                    DeleteState.Deleted
                else
                    DeleteState.Error
            } else {
                DeleteState.Error
            }
        } catch (e: Exception) {
            DeleteState.Error
        }
    }

    /**
     * Same flow as loadLikedCards, but the matched input carries no filter, so only the pagination
     * arguments affect the result.
     */
    override suspend fun loadMatchedCards(page: Int, pageSize: Int): PageState {
        try {
            val response = apolloClient.query(
                IxmeTixMatchedQuery(
                    IxmeTixMatchedInput(),
                    PaginationInput(
                        page = Optional.present(page),
                        pageSize = Optional.present(pageSize)
                    )
                )
            ).execute()
            if (!response.hasErrors()) {
                val ixmeTixMatched = response.data?.ixmeTixMatched
                    ?: throw IllegalArgumentException("Required value was null.")
                val cards = ixmeTixMatched.entries?.filterNotNull()?.map {
                    it.birthCardFeed.toBirthCard()
                } ?: emptyList()
                val pagination = ixmeTixMatched.pagination
                return PageState.Page(
                    cards, pagination.previousPage, pagination.nextPage
                )
            } else {
                return PageState.Error
            }
        } catch (e: Exception) {
            return PageState.Error
        }
    }

    /**
     * The catch turns every failure into DrabeRenSettings.Error, so callers never see an exception
     * from this method.
     */
    override suspend fun loadSettings(): DrabeRenSettings {
        try {
            val result = apolloClient.query(
                BirthCardSettingsQuery(
                    BirthCardSettingsInput()
                )
            ).execute()
            if (!result.hasErrors()) {
                // Both `!!` throw NullPointerException when the data or the Kaartje2goCard
                // fragment is missing. mapBirthCard throws for any other settings type. The catch
                // below turns all of these into DrabeRenSettings.Error.
                return result.data?.birthCardSettings?.let { onBirthCardSettings ->
                    DrabeRenSettings.Loaded(onBirthCardSettings.onBirthCardSettingsKaartje2goCard!!.mapBirthCard())
                }!!
            } else {
                return DrabeRenSettings.Error
            }
        } catch (e: Exception) {
            return DrabeRenSettings.Error
        }
    }

    override suspend fun saveSettings(draft: BirthCardDraft): DrabeRenSettings {
        // Boys and Girls map one to one, and every other draft gender is sent as BOYS_AND_GIRLS,
        // matching the reverse mapping in mapBirthCard.
        val gender = when (draft.gender) {
            Gender.Boys -> BabyNameGenderType.BOYS
            Gender.Girls -> BabyNameGenderType.GIRLS
            else -> BabyNameGenderType.BOYS_AND_GIRLS
        }
        // All four fields are wrapped in Optional.present, so each is sent explicitly and
        // overwrites the stored value; a null nameOnCard is sent as an empty string.
        val updateBirthCardSettings = UpdateBirthCardSettingsInput(
            gender = Optional.present(gender),
            nameOnCard = Optional.present(draft.nameOnCard.orEmpty()),
            showCardsForMultiples = Optional.present(draft.showCardsForMultiples),
            showSiblingCards = Optional.present(draft.showSiblingCards)
        )

        // The input is built before the try, so only the network call and response checks fall
        // under the catch.
        try {
            val response = apolloClient.mutation(
                UpdateBirthCardSettingsMutation(
                    updateBirthCardSettings
                )
            ).execute()
            if (!response.hasErrors()) {
                val updateResult = response.data?.updateBirthCardSettings
                    ?: throw IllegalArgumentException("Required value was null.")
                // The returned settings serve only as a presence check; their values are discarded
                // and the caller gets Saved rather than the server's copy.
                updateResult.birthCardSettings
                    ?: throw IllegalArgumentException("Required value was null.")
                return DrabeRenSettings.Saved
            } else {
                return DrabeRenSettings.Error
            }
        } catch (exception: Exception) {
            return DrabeRenSettings.Error
        }
    }

    override fun observeCards(): Flow<CardsResult> {
        // The subscription opens only when the returned Flow is collected, and each collection
        // opens its own.
        return apolloSubscriptionClient.subscription(BirthCardFeedSubscription()).toFlow()
            .mapNotNull {
                val response = it.data?.birthCardFeed
                if (response != null)
                    CardsResult.Cards(response.map { it.birthCardFeed.toBirthCard() })
                else
                    null
            }.retry(4) {
                true
            }
    }

    /**
     * Used only to choose the liked-list filter, so Dislike and any other reaction request LIKE
     * cards.
     */
    private fun BirthCardReaction.toGraphBirthCardStatus() = when (this) {
        BirthCardReaction.LIKE -> BirthCardStatus.LIKE
        BirthCardReaction.SUPERLIKE -> BirthCardStatus.SUPERLIKE
        else -> BirthCardStatus.LIKE
    }

    /**
     * Rating creation knows only two states, so the strength of a like is lost here.
     */
    private fun BirthCardReaction.toGraphRateType() = when (this) {
        BirthCardReaction.Dislike -> BirthCardRatingState.DISLIKE
        else -> BirthCardRatingState.LIKE
    }

    private fun BirthCardReaction.toGraphLikeType() = when (this) {
        BirthCardReaction.LIKE -> BirthCardRatingStatus.LIKE
        BirthCardReaction.SUPERLIKE -> BirthCardRatingStatus.SUPERLIKE
        else -> BirthCardRatingStatus.LIKE
    }

    /**
     * Gender maps back with BoysAndGirls as the fallback, and only ApiSettings.KAARTJE2GO is
     * accepted; any other type throws IllegalStateException, which loadSettings turns into
     * DrabeRenSettings.Error.
     */
    private fun BirthCardSettingsQuery.OnBirthCardSettingsKaartje2goCard.mapBirthCard(): BirthCardDraft {
        val genderType = when (this.gender) {
            BabyNameGenderType.BOYS -> Gender.Boys
            BabyNameGenderType.GIRLS -> Gender.Girls
            else -> Gender.BoysAndGirls
        }
        return when (this.type) {
            ApiSettings.KAARTJE2GO -> BirthCardDraft(
                genderType,
                this.nameOnCard,
                this.showCardsForMultiples,
                this.showSiblingCards
            )
            else -> throw IllegalStateException("Unknown BirthCard Settings Type")
        }
    }
}
