/*
 * Sends a like for one profile feed card as an optimistic update. The view model's profile list
 * changes first, and the old entry comes back if the request fails with an ApolloException.
 */
package nl24.baby.android.activity.main.fragment.profile

import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.exception.ApolloException
import app.model.input.CreateLikeInput
import app.model.input.LikeOnType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.network.ApiCallCoroutine
import nl24.baby.android.models.BraveVanUiModel
import graphql.operations.LikeFriendCardMutation

/**
 * This is an optimistic like: the list entry is replaced before the network call is made, and put
 * back if the call fails.
 */
suspend fun likeCardSuspend(
    profileViewModel: ProfileViewModel,
    card: BraveVanUiModel.BraveVanModel,
    likedCard: ProfileFeedItem.CardItem
) {
    // The copy adds one to likeCount and sets likedByMe, so a card at 4 likes shows 5 before the
    // server answers.
    val updatedCard = card.copy(likeCount = card.likeCount + 1, likedByMe = true)

    // The predicate matches CardItems whose card id equals the liked card's id. If profileState is
    // null, the safe call skips the update.
    profileViewModel.profileState?.replaceEntry(
        predicate = {
            it is ProfileFeedItem.CardItem && it.card?.id == likedCard.card?.id
        },
        value = ProfileFeedItem.CardItem(
            updatedCard,
            likedCard.cardModel.copy(),
            likedCard.extras,
            likedCard.liked,
            true
        )
    )
    // The id comes from likedCard, the entry as it was before the optimistic replacement.
    val mutation =
        LikeFriendCardMutation(CreateLikeInput(likedCard.card!!.id, LikeOnType.DIARY_CARD))
    try {
        val result = withContext(
            Dispatchers.IO, ApiCallCoroutine(mutation, FetchPolicy.NetworkOnly)
        )
        // GraphQL errors in the response are rethrown as an ApolloException so the catch below
        // restores the entry. Only the first error's message is kept.
        if (result.hasErrors()) {
            throw ApolloException(
                (result.errors ?: emptyList()).first().message
            )
        } else {
            result.data
        }

    } catch (e: ApolloException) {
        // A failed like puts the original entry back
        profileViewModel.profileState?.replaceEntry({ it is ProfileFeedItem.CardItem && it.card?.id == likedCard.card?.id }, likedCard)
    }
}
