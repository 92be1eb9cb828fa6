package settings

import androidx.annotation.IdRes

/**
 * Model for a settings item.
 */
data class SettingsItem(
    val title: String,
    val subtitle: String,
    @param:IdRes val destinationId: Int,
)
