/*
 * Holds an optional instruction string resource, the selected privacy setting and three default
 * option names.
 */
package account

import androidx.annotation.StringRes

data class AccountPrivacyUiModel(
    @StringRes val instructionStringId: Int?,
    val selectedPrivacySetting: String?,
    val options: List<String> = listOf("VISIBLE", "FRIENDS", "INVISIBLE")
)
