package app.ixmetix.state

/**
 * The birth-card settings screen: the user's label, the baby's gender, birth date and time and
 * first name as loaded, the partner (id and name, null without one), and the loading and saved
 * flags.
 */
data class DrabeRenSettingsUiState(
    val label: String? = null,
    val isLoading: Boolean = false,
    val isSaved: Boolean = false,
    val gender: Gender = Gender.Both,
    val nameOnCard: String? = null,
    val showCardsForMultiples: Boolean = true,
    val showSiblingCards: Boolean = true,
    val partnerId: String? = null,
    val hasPartner: Boolean = false,
    val partnersDetail: app.partner.result.PartnerInfo? = null,
    val inviteUrl: String? = null,
    val partnerRemove: Boolean = false,
    val resetSwipe: Boolean = false,
) {
    /** The loaded partner's name, which the partner section shows (with its remove button). */
    val partnerName: String? get() = partnersDetail?.partnerName

    enum class Gender { Boy, Girl, Both }
}
