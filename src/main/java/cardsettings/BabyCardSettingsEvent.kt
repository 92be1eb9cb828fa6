package cardsettings

/** What loading or saving the birth-card settings gave: the settings, a save, or a failure. */
sealed class BabyCardSettingsEvent {
    data class Loaded(val settings: BabyCardSettings) : BabyCardSettingsEvent()
    data object Saved : BabyCardSettingsEvent()
    data object Failed : BabyCardSettingsEvent()
}
