/*
 * Wraps a gender-update callback as a no-argument action that reports Gender.Unknown when invoked.
 */
package app.composables

import app.register.OnGenderUpdatedRef
import app.settings.Gender
import kotlin.jvm.internal.Lambda

internal class UnknownStateAction(
    private val callback: OnGenderUpdatedRef,
) : Lambda<Unit>(0),
    Function0<Unit> {
    override fun invoke() {
        callback.invoke(Gender.Unknown)
    }
}
