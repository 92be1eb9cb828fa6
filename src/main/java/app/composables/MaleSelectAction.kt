/*
 * Selection handler that reports Gender.Male to the gender-updated callback when invoked.
 */
package app.composables

import app.register.OnGenderUpdatedRef
import app.settings.Gender

class MaleSelectAction(private val onSelect: OnGenderUpdatedRef) : Function0<Unit> {
    override fun invoke() {
        onSelect(Gender.Male)
    }
}
