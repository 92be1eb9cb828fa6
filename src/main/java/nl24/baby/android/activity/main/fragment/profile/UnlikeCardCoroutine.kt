package nl24.baby.android.activity.main.fragment.profile

import app.network.ApiCallCoroutine
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.apollographql.apollo3.exception.ApolloException
import nl24.baby.android.models.BraveVanUiModel
import graphql.operations.UnlikeFriendCardMutation
import app.model.input.DeleteLikeInput
import app.model.input.LikeOnType

/**
 * Marks the card unliked in the profile feed before sending the mutation. An ApolloException,
 * whether thrown by the request or raised here from the response, ends the call with the feed entry
 * put back to the given state.
 */
internal suspend fun unlikeCard(
    card: BraveVanUiModel.BraveVanModel,
    state: ProfileFeedItem.CardItem,
    viewModel: ProfileViewModel
) {
    try {
        // Show the card as unliked right away, before the request is sent.
        val oldCard = card.copy(likeCount = card.likeCount - 1, likedByMe = false)
        // Carries over the existing extras and liked flag. Only the card and its header are
        // rebuilt; for example, a like count of 5 becomes 4.
        val oldState = ProfileFeedItem.CardItem(
            oldCard, state.cardModel.copy(),
            state.extras, state.liked, highlighted = true
        )
        // The entry to replace is found by card id, so non-card feed items never match.
        viewModel.profileState?.replaceEntry({ (it as? ProfileFeedItem.CardItem)?.card?.id == card.id }, oldState)
        val resp = withContext(
            Dispatchers.IO, ApiCallCoroutine(UnlikeFriendCardMutation(DeleteLikeInput(card.id, LikeOnType.DIARY_CARD)), FetchPolicy.NetworkOnly)
        )
        if (resp.hasErrors()) throw ApolloException(resp.errors.orEmpty().first().message)
    } catch (e: ApolloException) {
        // A failed request puts the original entry back in the feed.
        viewModel.profileState?.replaceEntry({ (it as? ProfileFeedItem.CardItem)?.card?.id == card.id }, state)
    }
}
