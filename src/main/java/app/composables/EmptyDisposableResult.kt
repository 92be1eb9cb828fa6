package app.composables

import androidx.compose.runtime.DisposableEffectResult

/**
 * Returned by effects that register nothing to clean up.
 */
internal class EmptyDisposableResult : DisposableEffectResult {
    override fun dispose() = Unit // nothing to clean up
}
