/*
 * Likes a diary card optimistically. The pager entry is replaced with a liked copy before the
 * network call, and the original item is restored if the like mutation fails. Entries are matched
 * by card id, so the same predicate finds the entry both for the update and for the rollback.
 */
package user.profile.actions

import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.exception.ApolloException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import graphql.operations.LikeFriendCardMutation
import app.model.input.CreateLikeInput
import app.model.input.LikeOnType
import app.network.ApiCallCoroutine
import nl24.baby.android.activity.main.fragment.profile.ProfileFeedItem
import nl24.baby.android.activity.main.fragment.user.UserProfileViewModel
import nl24.baby.android.models.BraveVanUiModel

class LikeCardAction(
    private val card: BraveVanUiModel.BraveVanModel,
    private val likedItem: ProfileFeedItem.CardItem,
    private val viewModel: UserProfileViewModel,
) {

    suspend fun run() {

        // For a card with likeCount 4, the local copy shows 5 with likedByMe true.
        val localInteraction = card.copy(
            likedByMe = true,
            likeCount = card.likeCount + 1,
        )

        // If pager is null, neither the optimistic update nor the rollback has any effect.
        viewModel.pager?.replaceEntry(
            { (it as? ProfileFeedItem.CardItem)?.card?.id == likedItem.card?.id },
            ProfileFeedItem.CardItem(
                extras = likedItem.extras,
                liked = false,
                highlighted = likedItem.highlighted,
                cardModel = likedItem.cardModel,
                card = localInteraction,
            ),
        )

        // A failed request puts the original entry back; it never reaches errorMessage.
        try {

            // This runs on the IO dispatcher, and run suspends until the mutation returns.
            val response = withContext(Dispatchers.IO) {
                ApiCallCoroutine(
                    query = LikeFriendCardMutation(
                        input = CreateLikeInput(
                            likeOnId = card.id,
                            likeOnType = LikeOnType.DIARY_CARD,
                        ),
                    ),
                    fetchPolicy = FetchPolicy.NetworkOnly,
                ).invoke()
            }

            // On success nothing more is written, so the optimistic entry stays as the final
            // state.
            if (response.hasErrors()) {
                throw ApolloException(
                    response.errors.orEmpty().first().message
                )
            }

        } catch (error: ApolloException) {
            // the optimistic update is rolled back
            viewModel.pager?.replaceEntry({ (it as? ProfileFeedItem.CardItem)?.card?.id == likedItem.card?.id }, likedItem)
        }
    }
}
