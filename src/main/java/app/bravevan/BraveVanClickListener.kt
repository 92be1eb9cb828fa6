/*
 * Toggles the like on one brave van card when a view is clicked. The listener shows the new like
 * state in the view model's LiveData at once, then sends the like or unlike mutation in the view
 * model's coroutine scope. If the request fails, it puts back the card it was built with. Both
 * branches mirror each other and differ only in the mutation, its input type and the sign of the
 * count change.
 */
package app.bravevan

import android.view.View
import androidx.lifecycle.viewModelScope
import app.model.input.CreateLikeInput
import app.model.input.DeleteLikeInput
import app.model.input.LikeOnType
import Z.FetchPolicy
import app.network.executeOperation as apiCallCoroutine
import com.apollographql.apollo3.exception.ApolloException
import graphql.operations.LikeFriendCardMutation
import graphql.operations.UnlikeFriendCardMutation
import kotlinx.coroutines.launch
import nl24.baby.android.activity.main.fragment.diary_card.BraveVanFragment
import nl24.baby.android.models.BraveVanUiModel

internal class BraveVanClickListener(
    private val fragment: BraveVanFragment,
    private val card: BraveVanUiModel.BraveVanModel?,
) : View.OnClickListener {


    override fun onClick(v: View) {

        // A listener built without a card ignores clicks.
        val card = card ?: return
        val viewModel = fragment.viewModel

        // The direction comes from the card captured when the listener was built, not from the
        // current LiveData value. For example, a liked card with likeCount 5 shows 4 and not
        // liked. If the mutation fails, the original card with 5 is written back.
        if (card.likedByMe) {

            viewModel.viewModelScope.launch {
                // The optimistic change is applied before the request so the UI updates at once.
                // It is rolled back if the request fails.
                viewModel.braveVanLiveData.value = card.copy(
                    likeCount = card.likeCount - 1,
                    likedByMe = false,
                )
                try {

                    val input = DeleteLikeInput(
                        likeOnId = card.id,
                        likeOnType = LikeOnType.DIARY_CARD,
                    )


                    // NetworkOnly sends the mutation to the server every time and never answers
                    // from the cache.
                    val response = apiCallCoroutine(
                        UnlikeFriendCardMutation(input = input),
                        FetchPolicy.NetworkOnly,
                    )

                    // A response that carries GraphQL errors is turned into an ApolloException, so
                    // the catch below rolls back for server errors as well as for transport
                    // failures. Only the first error's message is kept.
                    if (response.hasErrors()) {
                        val error = (response.errors ?: emptyList()).first()
                        throw ApolloException(error.message)
                    }
                    val data = response.data

                } catch (exception: ApolloException) {
                    // The optimistic update is rolled back when the request fails.
                    viewModel.braveVanLiveData.value = card
                }
            }
        } else {
            viewModel.viewModelScope.launch {

                // This is the mirror of the unlike branch. The count rises by one and likedByMe
                // becomes true before the request is sent.
                viewModel.braveVanLiveData.value = card.copy(
                    likeCount = card.likeCount + 1,
                    likedByMe = true,
                )
                try {

                    val input = CreateLikeInput(
                        likeOnId = card.id,
                        likeOnType = LikeOnType.DIARY_CARD,
                    )


                    val response = apiCallCoroutine(
                        LikeFriendCardMutation(input = input),
                        FetchPolicy.NetworkOnly,
                    )

                    if (response.hasErrors()) {
                        val error = (response.errors ?: emptyList()).first()
                        throw ApolloException(error.message)
                    }
                    val data = response.data

                } catch (exception: ApolloException) {
                    // The optimistic update is rolled back when the request fails.
                    viewModel.braveVanLiveData.value = card
                }
            }
        }
    }

}
