/*
 * Unlikes a diary card optimistically. The pager entry is swapped for a copy marked not liked
 * before the server call, and the original entry is put back if the mutation fails. Entries are
 * matched by card id.
 */
package user.profile.actions

import app.model.input.DeleteLikeInput
import app.model.input.LikeOnType
import app.network.ApiCallCoroutine
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.exception.ApolloException
import graphql.operations.UnlikeFriendCardMutation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import nl24.baby.android.activity.main.fragment.profile.ProfileFeedItem
import nl24.baby.android.activity.main.fragment.user.UserProfileViewModel
import nl24.baby.android.models.BraveVanUiModel

suspend fun UserProfileViewModel.unlikeCard(card : BraveVanUiModel.BraveVanModel, item : ProfileFeedItem.CardItem) {
    // For example, a card with likeCount 5 and likedByMe true shows 4 and not liked at once, and a
    // failure restores 5.
    val modifiedCard = card.copy(
        likedByMe = false,
        likeCount = card.likeCount - 1
    )
    val modifiedItem = ProfileFeedItem.CardItem(modifiedCard, item.cardModel, item.extras, false, item.highlighted)
    fun predicate(profile: ProfileFeedItem) = (profile as? ProfileFeedItem.CardItem)?.card?.id == card.id
    // With no pager, nothing changes locally, but the mutation is still sent.
    pager?.replaceEntry(::predicate, modifiedItem)
    val mutation = UnlikeFriendCardMutation(
        DeleteLikeInput(
            likeOnId = card.id,
            likeOnType = LikeOnType.DIARY_CARD
        )
    )

    // If the call fails, the local unlike made above is rolled back.
    try {
        val response = withContext(
            Dispatchers.IO,
            ApiCallCoroutine(
                mutation,
                FetchPolicy.NetworkOnly
            )
        )
        val result = response.data
        // Errors in the response become an ApolloException, so they also trigger the rollback.
        if (response.hasErrors()) {
            val errorMessage = response.errors.orEmpty().first().message
            throw ApolloException(errorMessage)
        }
    } catch (e : ApolloException) {
        pager?.replaceEntry(::predicate, item)
    }
}
