/*
 * Models birth card settings with no fields, so any two instances are equal and share one fixed
 * hash taken from an ApiSettings constant.
 */
package app.model.input

/**
 * Birth card settings; the type is always KAARTJE2GO.
 */
@Suppress("unused")
class BirthCardSettingsInput {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BirthCardSettingsInput) return false
        return true
    }

    override fun hashCode(): Int {
        return ApiSettings.KAARTJE2GO.hashCode()
    }

    override fun toString(): String =
        "BirthCardSettingsInput(type=${ApiSettings.KAARTJE2GO})"
}
