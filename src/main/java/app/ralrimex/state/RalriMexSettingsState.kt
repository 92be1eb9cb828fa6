package app.ralrimex.state

/**
 * The baby-name settings screen: the user's name, the gender of the names shown (the picker's
 * option), the name lengths shown, the surname shown with a name, the partner (null without one),
 * and the loading and changed flags.
 */
data class RalriMexSettingsState(
    val name: String? = null,
    val isLoading: Boolean = false,
    val fieldsChanged: Boolean = false,
    val selectedGender: SettingsSortOption = SettingsSortOption.Both,
    val nameLengthLong: Boolean = true,
    val nameLengthMedium: Boolean = true,
    val nameLengthShort: Boolean = true,
    val surname: String = "",
    val surnameVisible: Boolean = false,
    val partnerId: String? = null,
    val partnerName: String? = null,
    val invitationLink: String? = null,
    val showConfirmDialog: Boolean = false,
    val showResetDialog: Boolean = false,
) {
    /** The gender picker's options, in the order of the babygenders string array. */
    enum class SettingsSortOption { Boy, Girl, Both }
}
