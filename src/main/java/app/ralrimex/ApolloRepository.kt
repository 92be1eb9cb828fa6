/*
 * Gives a RalriMexRepository backed by GraphQL. Every suspend method sends at most one query or
 * mutation through apolloClient and turns the response into a small result value such as Success,
 * Page, Match, Updated or Error. A call counts as successful only when the response has no GraphQL
 * errors, and for most mutations also when a status field equals one expected value. Fields the
 * code needs are forced with requireNotNull or !!, so a missing field throws and the surrounding
 * catch turns it into the error result. The name feed is the only streaming path and uses its own
 * subscription client. The class keeps no mutable state of its own.
 */
package app.ralrimex

import app.ralrimex.state.BabyNameInfo
import app.ralrimex.state.Gender
import app.graphql2.BabyNameFeedSubscription
import app.graphql2.BabyNameDetailsQuery
import app.graphql2.RalriMexLikedQuery
import app.graphql2.RalriMexMatchedQuery
import app.graphql2.RalriMexResetDislikesMutation
import app.graphql2.RalriMexSettingsQuery
import app.graphql2.RalriMexSuggestionsQuery
import app.graphql2.CreateBabyNameRatingMutation
import app.graphql2.CreateBabyNameSettingsMutation
import app.graphql2.CreateCustomBabyNameMutation
import app.graphql2.DeleteNameRatingMutation
import app.graphql2.UpdateBabyNameRatingMutation
import app.graphql2.UpdateRalriMexSettingsMutation
import app.model.input.BabyNameGenderInput
import app.model.input.BabyNameRatingState
import app.model.input.BabyNameRatingStatus
import app.model.input.RalriMexLikedInput
import app.model.input.RalriMexLikedStatus
import app.model.input.RalriMexSuggestionsInput
import app.model.input.CreateBabyNameRatingInput
import app.model.input.CreateCustomBabyNameInput
import app.model.input.CreateRatingStatus
import app.model.input.CustomNameStatus
import app.model.input.DeleteBabyNameRatingInput
import app.model.input.DeleteRatingStatus
import app.model.input.MutationStatus
import app.model.input.PaginationInput
import app.model.input.PollStatus
import app.model.input.RatingStatus
import app.model.input.UpdateBabyNameRatingInput
import app.model.input.UpdateBabyNameSettingsInput
import app.onboarding.BirthCardReaction
import app.result.DetailsResult
import app.result.DeleteResult
import app.result.FetchResult
import app.result.MatchState
import app.result.PageResult
import app.result.PageState
import app.result.Settings
import app.result.SettingsState
import app.result.CreateResult
import app.result.SaveResult
import app.dispatch.ApolloClient
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.retryWhen

/**
 * apolloClient carries every query and mutation below, while apolloSubscriptionClient is read only
 * by getNameFeedFlow.
 */
class RemoteRalriMexRepository(
    val apolloClient: ApolloClient,
    private val apolloSubscriptionClient: ApolloClient,
) : RalriMexRepository {
    override suspend fun resetDislikes(): FetchResult {
        // Every method here maps thrown exceptions and GraphQL errors to an error result instead
        // of propagating them, except getNameFeedFlow.
        return try {
            val response = apolloClient.mutation(RalriMexResetDislikesMutation()).execute()
            when {
                // If data or the status is null, the safe-call chain compares null with
                // RatingStatus.OK and gets false, so this path returns Error without throwing.
                response.hasErrors().not() &&
                        response.data?.deleteBabyNameRatingDislikes?.status == RatingStatus.OK -> FetchResult.Success
                else -> FetchResult.Error
            }
        } catch (e: Exception) {
            FetchResult.Error
        }
    }

    override suspend fun loadSettings(): SettingsState {
        return try {
            val response = apolloClient.query(RalriMexSettingsQuery()).execute()
            if (response.hasErrors().not()) {
                // onBabyNameSettingsEntity is null when the returned object is not that entity
                // type. requireNotNull then throws IllegalArgumentException, and the catch below
                // turns it into SettingsState.Error.
                val babyNameSettings = requireNotNull(
                    response.data?.babyNameSettings?.onBabyNameSettingsEntity?.ralriMexSettings
                )
                // Any value other than BOYS or GIRLS becomes Unisex, including BOYS_AND_GIRLS and
                // unknown enum values. updateRalriMexSettings maps Unisex back to BOYS_AND_GIRLS,
                // so a round trip keeps that value.
                val genderSettings = when (babyNameSettings.gender) {
                    BabyNameGenderInput.BOYS -> Settings.Gender.Boys
                    BabyNameGenderInput.GIRLS -> Settings.Gender.Girls
                    else -> Settings.Gender.Unisex
                }
                // The arguments are passed by position, so their order must follow the Settings
                // constructor: gender, long, medium and short lengths, surname, then
                // surnameVisible.
                SettingsState.Success(
                    Settings(
                        genderSettings,
                        babyNameSettings.nameLengthLong,
                        babyNameSettings.nameLengthMedium,
                        babyNameSettings.nameLengthShort,
                        babyNameSettings.surname,
                        babyNameSettings.surnameVisible,
                    )
                )
            } else SettingsState.Error
        } catch (e: Exception) {
            SettingsState.Error
        }
    }

    override suspend fun loadNameById(id: String): DetailsResult {
        return try {
            // With CacheFirst, Apollo returns the details from the normalized cache when they are
            // present and goes to the network only on a miss. Opening the same id twice may
            // therefore show cached data.
            val response =
                apolloClient.query(BabyNameDetailsQuery(id))
                    .fetchPolicy(FetchPolicy.CacheFirst)
                    .execute()
            if (response.hasErrors().not()) {
                val detailsResult =
                    response.data?.babyName?.babyNameDetails

                // A response with no errors but no babyNameDetails gives DetailsResult.Error
                // directly rather than throwing.
                when {
                    detailsResult != null -> DetailsResult.Details(
                        BabyNameMapper.toNameDetail(detailsResult)
                    )
                    else -> DetailsResult.Error
                }
            } else DetailsResult.Error
        } catch (e: Exception) {
            DetailsResult.Error
        }
    }

    override suspend fun deleteBabyName(id: String): DeleteResult {
        return try {
            val response =
                apolloClient.mutation(
                    DeleteNameRatingMutation(DeleteBabyNameRatingInput(id))
                ).execute()
            if (response.hasErrors().not()) {
                // A missing status throws and ends as Error. Only PollStatus.OK counts as deleted,
                // so any other status, such as a failure value, also gives Error.
                when (requireNotNull(response.data?.deleteBabyNameRating?.status)) {
                    PollStatus.OK -> DeleteResult.Deleted
                    else -> DeleteResult.Error
                }
            } else DeleteResult.Error
        } catch (e: Exception) {
            DeleteResult.Error
        }
    }

    /**
     * Responses without data are dropped rather than emitted. A failed subscription is made again
     * by retryWhen, so collectors never see it fail.
     */
    override fun getNameFeedFlow(): Flow<BabyNameFeedSubscription.Data> {
        // mapNotNull sits before retryWhen, so a retry resubscribes from toFlow. The retry
        // predicate ignores both the cause and the attempt count, so every upstream failure
        // restarts the subscription. catch is last and ends the flow quietly on anything that
        // still reaches it.
        return apolloSubscriptionClient.subscription(BabyNameFeedSubscription())
            .toFlow()
            .mapNotNull { response -> response.data }
            .retryWhen { _, _ -> true }
            .catch { }
    }

    /**
     * The Gender passed in is turned into the API enum by BabyNameMapper.toApiGender before it is
     * sent together with the raw name.
     */
    override suspend fun saveSuggestedName(name: String, gender: Gender): SaveResult {
        return try {
            val response =
                apolloClient.mutation(
                    CreateCustomBabyNameMutation(
                        CreateCustomBabyNameInput(
                            BabyNameMapper.toApiGender(gender),
                            name
                        )
                    )
                ).execute()
            when {
                // Success needs both no errors and createCustomBabyName.status equal to
                // CustomNameStatus.OK. A null data chain falls through to Error without an
                // exception.
                response.hasErrors()
                    .not() && response.data?.createCustomBabyName?.status == CustomNameStatus.OK -> SaveResult.Created
                else -> SaveResult.Error
            }
        } catch (e: Exception) {
            SaveResult.Error
        }
    }

    override suspend fun updateRalriMexSettings(settings: Settings): SettingsState {
        return try {
            // Every field is wrapped in Optional.Present so it is sent explicitly. The exception
            // is a null surname, which becomes Optional.Absent, so Apollo leaves the field out of
            // the input instead of sending null.
            val response = apolloClient.mutation(
                UpdateRalriMexSettingsMutation(
                    UpdateBabyNameSettingsInput(
                        Optional.Present(
                            when (settings.gender) {
                                // This when has no else branch, so it must stay exhaustive over
                                // Settings.Gender. A new gender value would stop it from compiling
                                // until a mapping is added.
                                Settings.Gender.Boys -> BabyNameGenderInput.BOYS
                                Settings.Gender.Girls -> BabyNameGenderInput.GIRLS
                                Settings.Gender.Unisex -> BabyNameGenderInput.BOYS_AND_GIRLS
                            }
                        ),
                        Optional.Present(settings.nameLengthLong),
                        Optional.Present(settings.nameLengthMedium),
                        Optional.Present(settings.nameLengthShort),
                        if (settings.surname == null) Optional.Absent else Optional.Present(
                            settings.surname
                        ),
                        Optional.Present(settings.surnameVisible)
                    )
                )
            ).execute()

            // The lambda only checks that updateBabyNameSettings returned settings and then throws
            // that value away. A missing object throws, and the catch gives Error. The caller gets
            // SettingsState.Updated, not the stored settings.
            val successResponse = {
                requireNotNull(response.data?.updateBabyNameSettings?.babyNameSettings)
                SettingsState.Updated
            }

            when {
                // successResponse runs only on an error-free response, so the requireNotNull
                // inside it never inspects a response that already carries errors.
                response.hasErrors().not() -> successResponse()
                else -> SettingsState.Error
            }
        } catch (e: Exception) {
            SettingsState.Error
        }
    }

    override suspend fun loadMatchedNames(
        page: Int,
        pageSize: Int,
    ): PageResult {
        return try {
            // page and pageSize are always sent as Optional.Present, so the server gets both
            // values on every call.
            val response =
                apolloClient.query(
                    RalriMexMatchedQuery(
                        PaginationInput(
                            Optional.Present(page),
                            Optional.Present(pageSize)
                        )
                    )
                ).execute()
            if (response.hasErrors().not()) {
                val data = response.data?.ralriMexMatched
                // A missing ralriMexMatched makes data!! throw, and the catch returns
                // PageResult.Error.
                val matchNames = BabyNameMapper.toMatchNames(data!!.entries)
                // The page keeps the server's previousPage and nextPage as given, so a caller can
                // request a neighbouring page with those values.
                PageResult.Page(
                    matchNames,
                    data.pagination.previousPage,
                    data.pagination.nextPage
                )
            } else PageResult.Error
        } catch (e: Exception) {
            PageResult.Error
        }
    }

    override suspend fun rateNames(
        listOfNames: List<String>,
        namedId: String,
        reaction: BirthCardReaction,
    ): MatchState {
        return try {
            // Only DISLIKE is sent as a dislike. SUPERLIKE and every other reaction are created as
            // LIKE.
            val babyNameRatingState = when (reaction) {
                BirthCardReaction.DISLIKE -> BabyNameRatingState.DISLIKE
                else -> BabyNameRatingState.LIKE
            }
            val response =
                apolloClient.mutation(
                    CreateBabyNameRatingMutation(
                        CreateBabyNameRatingInput(ArrayList(listOfNames), namedId, babyNameRatingState)
                    )
                ).execute()

            // Only OK_AND_PARTNER_MATCH gives Match. Any other non-null status gives Updated, for
            // example a plain OK. A null status throws and ends as MatchState.Error.
            fun matchData(): MatchState =
                if (requireNotNull(response.data?.createBabyNameRating?.status) == RatingStatus.OK_AND_PARTNER_MATCH) {
                    MatchState.Match
                } else MatchState.Updated

            when {
                response.hasErrors().not() -> matchData()
                else -> MatchState.Error
            }
        } catch (e: Exception) {
            MatchState.Error
        }
    }

    override suspend fun updateBabyNameRating(
        id: String,
        reaction: BirthCardReaction,
    ): MatchState {
        return try {
            // Only SUPERLIKE keeps its strength. DISLIKE and any other reaction become LIKE in the
            // update.
            val babyNameRatingStatus = when (reaction) {
                BirthCardReaction.SUPERLIKE -> BabyNameRatingStatus.SUPERLIKE
                else -> BabyNameRatingStatus.LIKE
            }
            val response =
                apolloClient.mutation(
                    UpdateBabyNameRatingMutation(
                        UpdateBabyNameRatingInput(id, babyNameRatingStatus)
                    )
                ).execute()

            // Unlike rateNames, a status other than PollStatus.OK gives MatchState.Error here, and
            // a successful update never reports Match.
            fun matchData(): MatchState =
                if (requireNotNull(response.data?.updateBabyNameRating?.status) == PollStatus.OK) {
                    MatchState.Updated
                } else MatchState.Error

            when {
                response.hasErrors().not() -> matchData()
                else -> MatchState.Error
            }
        } catch (e: Exception) {
            MatchState.Error
        }
    }

    override suspend fun loadSuggestedRalriMex(
        page: Int,
        pageSize: Int,
        search: String,
        gender: Gender,
    ): PageState {
        // A blank search is rejected without a request.
        return if (search.isBlank()) {
            PageState.Error
        } else {
            try {
                val response =
                    apolloClient.query(
                        RalriMexSuggestionsQuery(
                            RalriMexSuggestionsInput(BabyNameMapper.toApiGender(gender), search),
                            PaginationInput(Optional.Present(page), Optional.Present(pageSize))
                        )
                    ).execute()
                if (response.hasErrors().not()) {
                    // If ralriMexSuggestions is null, the forEach is skipped and the list stays
                    // empty, but the !! below then throws and the result is PageState.Error.
                    val ralriMexSuggestions = response.data?.ralriMexSuggestions
                    val suggestedSelectedList = ArrayList<BabyNameInfo.SuggestionSelected>()
                    // Null entries and entries without a babyNameFeedItem are skipped without an
                    // error. For example, the entries [A, null, B without fragment] produce a list
                    // holding only A.
                    ralriMexSuggestions?.entries?.forEach { entry ->
                        val babyNamePartsFragment = entry?.babyNameFeedItem
                        when {
                            babyNamePartsFragment != null ->
                                suggestedSelectedList.add(
                                    BabyNameInfo.SuggestionSelected(
                                        babyNamePartsFragment.id,
                                        babyNamePartsFragment.name
                                    )
                                )
                        }
                    }
                    // This page reports currentPage where the matched and liked pages report
                    // previousPage. A missing ralriMexSuggestions throws and ends as
                    // PageState.Error.
                    PageState.Page(
                        suggestedSelectedList,
                        ralriMexSuggestions!!.pagination.currentPage,
                        ralriMexSuggestions.pagination.nextPage
                    )
                } else PageState.Error
            } catch (e: Exception) {
                PageState.Error
            }
        }
    }

    /**
     * Nothing is passed in. Success depends only on createBabyNameSettings.status being
     * MutationStatus.OK, and a missing status throws and becomes CreateResult.Error.
     */
    override suspend fun createSettings(): CreateResult {
        return try {
            val response =
                apolloClient.mutation(
                    CreateBabyNameSettingsMutation()
                ).execute()
            if (response.hasErrors().not()) {
                val status = requireNotNull(response.data?.createBabyNameSettings?.status)
                when (status) {
                    MutationStatus.OK -> CreateResult.Created
                    else -> CreateResult.Error
                }
            } else CreateResult.Error
        } catch (e: Exception) {
            CreateResult.Error
        }
    }

    override suspend fun loadLikedNames(
        page: Int,
        pageSize: Int,
        reaction: BirthCardReaction,
    ): PageResult {
        return try {
            // Any reaction other than SUPERLIKE, including DISLIKE, asks for the LIKE list, so
            // this method cannot load disliked names.
            val ralriMexLikedStatus = when (reaction) {
                BirthCardReaction.SUPERLIKE -> RalriMexLikedStatus.SUPERLIKE
                else -> RalriMexLikedStatus.LIKE
            }
            val response =
                apolloClient.query(
                    RalriMexLikedQuery(
                        RalriMexLikedInput(ralriMexLikedStatus),
                        PaginationInput(Optional.Present(page), Optional.Present(pageSize)),
                    )
                ).execute()

            if (response.hasErrors().not()) {
                // Liked entries go through BabyNameMapper.toFavoriteNames, while loadMatchedNames
                // uses toMatchNames, but both fill the same PageResult.Page shape with
                // previousPage and nextPage.
                val data = response.data?.ralriMexLiked
                // A missing ralriMexLiked makes data!! throw, and the catch returns
                // PageResult.Error.
                PageResult.Page(
                    BabyNameMapper.toFavoriteNames(data!!.entries),
                    data.pagination.previousPage,
                    data.pagination.nextPage
                )
            } else PageResult.Error
        } catch (e: Exception) {
            PageResult.Error
        }
    }
}
