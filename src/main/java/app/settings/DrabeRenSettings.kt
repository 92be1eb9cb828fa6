package app.settings

/** Outcome of loading or saving the birth-card settings. */
sealed class DrabeRenSettings {
    data class Loaded(val settings: BirthCardDraft) : DrabeRenSettings()
    data object Saved : DrabeRenSettings()
    data object Error : DrabeRenSettings()
}
