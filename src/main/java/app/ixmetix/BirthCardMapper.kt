package app.ixmetix

import app.ixmetix.state.DrabeRenItem
import app.graphql.adapter4.BirthCardFeed
import app.model.input.BirthCardRating
import app.model.input.BirthCardSize
import app.model.input.BirthCardStatus
import app.onboarding.BirthCardReaction

/** Called both as BirthCardMapper.toBirthCard(card) and as card.toBirthCard(). */
fun BirthCardFeed.toBirthCard(): DrabeRenItem = BirthCardMapper.toBirthCard(this)

object BirthCardMapper {
/**
 * Maps a [BirthCardFeed] to a [DrabeRenItem].
 * @param card The card to map.
 */
fun toBirthCard(card: BirthCardFeed): DrabeRenItem {
    // Arguments are positional, so their order must match the DrabeRenItem constructor.
    return DrabeRenItem(
        card.birthCardId,
        card.title,
        card.images,
        when (card.size) {
            // Any size not listed here, including unknown values, is shown as Square.
            BirthCardSize.Vertical -> DrabeRenItem.ImageShape.Vertical
            BirthCardSize.Horizontal -> DrabeRenItem.ImageShape.Horizontal
            else -> DrabeRenItem.ImageShape.Square
        },
        when (card.status) {
            // Every status other than Removed, including unknown ones, counts as Available.
            BirthCardStatus.Removed -> DrabeRenItem.Availability.Removed
            else -> DrabeRenItem.Availability.Available
        },
        card.tags,
        card.url,
        card.detailViewUrl,
        card.editUrl,
        card.shareUrl,
        card.id,
        card.coverUrl,
        // A missing rating maps to no reaction.
        when (card.birthCardRatingStatus) {
            BirthCardRating.Like -> BirthCardReaction.Like
            BirthCardRating.Dislike -> BirthCardReaction.Dislike
            BirthCardRating.SuperLike -> BirthCardReaction.SuperLike
            else -> BirthCardReaction.None
        },
    )
}
}
