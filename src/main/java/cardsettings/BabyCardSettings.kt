package cardsettings

/**
 * The birth-card details the card settings screen edits: the baby's gender (Undecided until it is
 * known), birth date and time, and first name.
 */
data class BabyCardSettings(
    val gender: GenderSettings = GenderSettings.Undecided,
    val birthDate: String? = null,
    val birthTime: String? = null,
    val firstName: String? = null,
) {
    enum class GenderSettings { Boy, Girl, Undecided }
}
