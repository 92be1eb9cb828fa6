/*
 * Rebuilds the call to EmptyFavorites with the captured state, enabled flag and retry value, so
 * Compose can rerun that composable on its own.
 */
package ixmetix

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.onboarding.FavoritesFilter
import draberen.settings.ui.IxmeTixLoadReference
import kotlin.jvm.internal.Lambda

internal class ContentComposableLambda(
    private val state: FavoritesFilter,
    private val enabled: Boolean,
    private val modifier: IxmeTixLoadReference,
    private val changedFlags: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The incoming changed value is ignored: the stored changedFlags are passed with bit 0
        // set.
        EmptyFavorites(
            state = state,
            enabled = enabled,
            retry = modifier,
            composer = composer,
            changed = updateChangedFlags(changedFlags or 1)
        )
    }
}
