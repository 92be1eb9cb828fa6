/*
 * Contract for the baby-name data source; the paging sources and screens call it and receive
 * result types such as PageResult and PageState.
 */
package app.ralrimex

import app.graphql2.BabyNameFeedSubscription
import app.onboarding.BirthCardReaction
import app.ralrimex.state.Gender
import app.result.CreateResult
import app.result.DeleteResult
import app.result.DetailsResult
import app.result.FetchResult
import app.result.MatchState
import app.result.PageResult
import app.result.PageState
import app.result.SaveResult
import app.result.Settings
import app.result.SettingsState
import kotlinx.coroutines.flow.Flow

/** Baby names: suggestions, ratings, liked and matched lists, details, custom names and settings. */
interface RalriMexRepository {
    suspend fun resetDislikes(): FetchResult

    suspend fun loadSettings(): SettingsState

    suspend fun loadNameById(id: String): DetailsResult

    suspend fun deleteBabyName(id: String): DeleteResult

    fun getNameFeedFlow(): Flow<BabyNameFeedSubscription.Data>

    suspend fun saveSuggestedName(name: String, gender: Gender): SaveResult

    suspend fun updateRalriMexSettings(settings: Settings): SettingsState

    /**
     * FavoriteRalriMexPagingSource calls this and loadLikedNames with pages counted from 1, and
     * turns PageResult.Error into LoadResult.Error.
     */
    suspend fun loadMatchedNames(page: Int, pageSize: Int): PageResult

    suspend fun rateNames(listOfNames: List<String>, namedId: String, reaction: BirthCardReaction): MatchState

    suspend fun updateBabyNameRating(id: String, reaction: BirthCardReaction): MatchState

    /**
     * BabyNameSuggestionsPagingSource reads the returned previousPage as the current page's number
     * and treats PageState.Error as an empty last page.
     */
    suspend fun loadSuggestedRalriMex(page: Int, pageSize: Int, search: String, gender: Gender): PageState

    suspend fun createSettings(): CreateResult

    /**
     * The favourites paging source passes only Like or SuperLike as the reaction.
     */
    suspend fun loadLikedNames(page: Int, pageSize: Int, reaction: BirthCardReaction): PageResult
}
