package app.result

/** The baby-name filters: which genders and name lengths the feed shows, and the surname shown with a name. */
data class Settings(
    val gender: Gender,
    val nameLengthLong: Boolean,
    val nameLengthMedium: Boolean,
    val nameLengthShort: Boolean,
    val surname: String?,
    val surnameVisible: Boolean,
) {
    enum class Gender { Boys, Girls, Unisex }
}
