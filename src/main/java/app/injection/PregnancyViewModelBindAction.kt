/*
 * Shows a toast with an error mapper's localized message, using the pregnancy fragment's context.
 */
package app.injection

import app.lazy.HiltContextWrapper
import app.network.ErrorMessageMapper
import app.util.ToastHelper
import kotlin.jvm.internal.Lambda
import nl24.baby.android.PregnancyFragment

internal class PregnancyViewModelBindAction(private val fragment: PregnancyFragment) : Lambda<Unit>(1), (ErrorMessageMapper) -> Unit {
    override fun invoke(errorMapper: ErrorMessageMapper) {
        // The cast throws ClassCastException for a non-null context that is not a
        // HiltContextWrapper, while a null context passes as null.
        ToastHelper.show(fragment, errorMapper.localizeError(fragment.context as HiltContextWrapper?))
    }
}
