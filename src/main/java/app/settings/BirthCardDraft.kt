package app.settings

/**
 * The birth-card settings as the server keeps them (Kaartje2goCard settings): which cards are
 * shown, the name printed on them and whether cards for multiples and siblings are included.
 */
data class BirthCardDraft(
    val gender: Gender,
    val nameOnCard: String?,
    val showCardsForMultiples: Boolean,
    val showSiblingCards: Boolean,
) {
    enum class Gender { Boys, Girls, BoysAndGirls }
}
