package ixmetix

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/** Recomposes [MatchedDrabeRen] with the arguments of its last composition. */
class StringContentLambda(
    val cardImage: String,
    val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * The caller's force argument is ignored. The stored flags, with bit 1 set, force
     * MatchedDrabeRen to recompose for the same cardImage.
     */
    override fun invoke(composer: Composer, force: Int) {
        val changedFlags = updateChangedFlags(changed or 1)
        MatchedDrabeRen(cardImage, composer, changedFlags)
    }
}
