package app.ixmetix.state

import app.onboarding.BirthCardReaction
import app.onboarding.Swipeable

/**
 * One birth-card design as the swipe and favourites screens show it. The constructor takes its
 * values in the order that toBirthCard (BirthCardMapper) and the previews pass them.
 */
class DrabeRenItem(
    cardId: String,
    name: String,
    fileName: List<Any?>,
    imageShape: ImageShape,
    availability: Availability,
    genderColor: String,
    genderLabel: String,
    colorError: String,
    labelError: String,
    genderError: String,
    genderIndex: String,
    sender: String,
    reaction: BirthCardReaction,
) : Swipeable {
    val id: String = cardId
    val title: String = name
    val images: List<String> = fileName.filterIsInstance<String>()
    val shape: ImageShape = imageShape
    val availability: Availability = availability
    val tags: String = genderColor
    val url: String = genderLabel
    val detailViewUrl: String = colorError
    val editUrl: String = labelError
    val shareUrl: String = genderError
    val matchId: String = genderIndex
    val imageUrl: String = sender
    val reaction: BirthCardReaction = reaction
    override val action: BirthCardReaction get() = reaction

    /** Shown when the cover image fails to load: the card's first other image, if any. */
    val fallbackImageUrl: String? get() = images.firstOrNull()

    enum class ImageShape { Vertical, Horizontal, Square }

    enum class Availability { Available, Removed }

    override fun equals(other: Any?): Boolean =
        other is DrabeRenItem && other.id == id && other.matchId == matchId && other.reaction == reaction &&
            other.imageUrl == imageUrl && other.availability == availability

    override fun hashCode(): Int = id.hashCode() * 31 + matchId.hashCode()

    override fun toString(): String = "DrabeRenItem(id=$id, title=$title, reaction=$reaction)"

    companion object {
        /** No card selected yet. */
        val Empty = DrabeRenItem(
            "", "", emptyList<String>(), ImageShape.Square, Availability.Available,
            "", "", "", "", "", "", "", BirthCardReaction.None,
        )
    }
}
