/*
 * A disposal result that does nothing, for effects with nothing to undo.
 */
package draberen.settings.ui

import androidx.compose.runtime.DisposableEffectResult

internal class EmptyDisposableEffect : DisposableEffectResult {
    override fun dispose() = Unit
}
