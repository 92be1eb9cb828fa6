/*
 * Supplies composable content for two purposes: image-loading slots and renders of the suggestions
 * page under fixed sample states. Two spinner lambdas fit the loading slot of an asynchronous
 * image and do not read the loading state they receive. Four preview lambdas each wrap the page in
 * a padded column on the theme's primary colour. They differ in the screen state they build: a
 * back card, a matched card, a loading flag, or all defaults. @JvmField makes each lambda a plain
 * static field on the object, readable from Java without a getter.
 */
package ixmetix

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ixmetix.state.DrabeRenItem
import app.ixmetix.state.BabyCardsScreenState
import app.onboarding.BirthCardReaction
import app.theme.TwentyFourBabyTheme
import coil.compose.SubcomposeAsyncImageScope as AsyncImageScope
import coil.compose.AsyncImagePainter as ImagePainter

/** Image loading placeholders and preview content for the baby card suggestions page. */
object DrabeRenSuggestionsLambdas {
    /**
     * The spinner is sized to its own measured size and centred in whatever space the image slot
     * offers. The Loading state argument is never read, so the spinner looks the same whatever
     * that state carries.
     */
    @JvmField val loadingSpinnerLambda: @Composable AsyncImageScope.(ImagePainter.State.Loading) -> Unit = {
        CircularProgressIndicator(
            modifier = Modifier.wrapContentSize(Alignment.Center),
            color = TwentyFourBabyTheme.colors.tertiary
        )
    }

    /**
     * Its body is identical to loadingSpinnerLambda, but it is a distinct field, so editing one
     * leaves the other untouched.
     */
    @JvmField val loadingSpinnerPlaceholderLambda: @Composable AsyncImageScope.(ImagePainter.State.Loading) -> Unit = {
        CircularProgressIndicator(
            modifier = Modifier.wrapContentSize(Alignment.Center),
            color = TwentyFourBabyTheme.colors.tertiary
        )
    }

    /**
     * Arrangement Top and alignment Start match Column's defaults. Because background comes before
     * padding in the modifier chain, the primary colour also fills the 12dp inset around the page.
     */
    @JvmField val suggestionsCardLambda: @Composable () -> Unit = {
        Column(modifier = Modifier.background(TwentyFourBabyTheme.colors.primary).padding(12.dp),
               verticalArrangement = Arrangement.Top,
               horizontalAlignment = Alignment.Start) {
            // The sample card has a fixed id, a single sender name, a square shape, Available
            // status and no reaction. Its remaining text fields are blank and its file list is
            // empty.
            val cardItem = DrabeRenItem(
                cardId = "cardId",
                name = "",
                fileName = emptyList(),
                imageShape = DrabeRenItem.ImageShape.Square,
                availability = DrabeRenItem.Availability.Available,
                genderColor = "",
                genderLabel = "",
                colorError = "",
                labelError = "",
                genderError = "",
                genderIndex = "0",
                sender = "Lucas",
                reaction = BirthCardReaction.None)
            // Only backCardItem is given. Every other state field keeps its constructor default.
            val state = BabyCardsScreenState(backCardItem = cardItem)
            // Every argument is passed by name, so this call does not depend on the page's
            // parameter order. Each callback comes from its own separately declared value.
            DrabeRenSuggestionsPage(state = state,
                                    onCardClicked = IgnoreEventLambda,
                                    onCardLiked = IgnoreEventLambdaAlt,
                                    onCardDisliked = IgnoreEventLambdaThird,
                                    onCardRemoved = IgnoreEventLambdaFourth,
                                    onContinueSwiping = IgnoreEventLambdaFifth,
                                    onOrderClicked = IgnoreEventLambdaSixth,
                                    onNavigateToSettings = EmptyActionLambdaFourth)
        }
    }

    @JvmField val suggestionsCardSecondLambda: @Composable () -> Unit = {
        Column(modifier = Modifier.background(TwentyFourBabyTheme.colors.primary).padding(12.dp),
               verticalArrangement = Arrangement.Top,
               horizontalAlignment = Alignment.Start) {
            // This is the same sample card as in the first preview, but the two copies are
            // independent, so a change to one must be repeated in the other to keep the previews
            // matching.
            val cardItem = DrabeRenItem(
                cardId = "cardId",
                name = "",
                fileName = emptyList(),
                imageShape = DrabeRenItem.ImageShape.Square,
                availability = DrabeRenItem.Availability.Available,
                genderColor = "",
                genderLabel = "",
                colorError = "",
                labelError = "",
                genderError = "",
                genderIndex = "0",
                sender = "Lucas",
                reaction = BirthCardReaction.None)
            // This preview differs from the first only in putting the card into matchedCardItem
            // instead of backCardItem, and in the callback values it passes.
            val state = BabyCardsScreenState(matchedCardItem = cardItem)
            DrabeRenSuggestionsPage(state = state,
                                    onCardClicked = IgnoreEventLambdaSeventh,
                                    onCardLiked = IgnoreEventLambdaEighth,
                                    onCardDisliked = IgnoreEventLambdaNinth,
                                    onCardRemoved = IgnoreEventLambdaTenth,
                                    onContinueSwiping = IgnoreEventLambdaEleventh,
                                    onOrderClicked = IgnoreEventLambdaTwelfth,
                                    onNavigateToSettings = EmptyAction)
        }
    }

    @JvmField val selectedCardLambda: @Composable () -> Unit = {
        Column(modifier = Modifier.background(TwentyFourBabyTheme.colors.primary).padding(12.dp),
               verticalArrangement = Arrangement.Top,
               horizontalAlignment = Alignment.Start) {
            // No card is supplied here. Only isLoading is switched on, and every other state field
            // stays at its default.
            DrabeRenSuggestionsPage(state = BabyCardsScreenState(isLoading = true),
                                    onCardClicked = NoOpEventHandlerA,
                                    onCardLiked = NoOpEventHandlerB,
                                    onCardDisliked = NoOpEventHandlerC,
                                    onCardRemoved = NoOpEventHandlerD,
                                    onContinueSwiping = NoOpEventHandlerE,
                                    onOrderClicked = NoOpEventHandlerF,
                                    onNavigateToSettings = EmptyUnitAction)
        }
    }

    @JvmField val emptyCardLambda: @Composable () -> Unit = {
        Column(modifier = Modifier.background(TwentyFourBabyTheme.colors.primary).padding(12.dp),
               verticalArrangement = Arrangement.Top,
               horizontalAlignment = Alignment.Start) {
            // The state is fully default-constructed, with no card and no loading flag set, so
            // this renders the page with nothing supplied.
            DrabeRenSuggestionsPage(state = BabyCardsScreenState(),
                                    onCardClicked = NoOpEventHandlerG,
                                    onCardLiked = NoOpEventHandlerH,
                                    onCardDisliked = NoOpEventHandlerI,
                                    onCardRemoved = NoOpEventHandlerJ,
                                    onContinueSwiping = NoOpEventHandlerK,
                                    onOrderClicked = NoOpItemLambda,
                                    onNavigateToSettings = EmptyAction2)
        }
    }
}
