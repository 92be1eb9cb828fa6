package app.composables

import app.register.OnGenderUpdatedRef
import app.settings.Gender

/**
 * No-argument callback that always reports Gender.Female to the gender handler.
 */
class FemaleSelectAction(private val onSelect: OnGenderUpdatedRef) : Function0<Unit> {
    override fun invoke() {
        onSelect(Gender.Female)
    }
}
