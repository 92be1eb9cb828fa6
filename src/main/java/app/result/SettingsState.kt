/*
 * Settings outcome: loaded settings on success, an update acknowledgement, or an error.
 */
package app.result

sealed class SettingsState {
    data class Success(val settings: Settings) : SettingsState()
    data object Error : SettingsState()
    data object Updated : SettingsState()
}
