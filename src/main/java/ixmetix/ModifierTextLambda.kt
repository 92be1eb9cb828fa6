/*
 * Re-invokes FilterSegment with a captured modifier, text, enabled flag and change mask.
 */
package ixmetix

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

internal class ModifierTextLambda(
    private val modifier: Modifier,
    private val text: String,
    private val enabled: Boolean,
    private val changedFlags: Int
) : Lambda<Unit>(2),
    Function2<Composer, Int, Unit> {
    public override operator fun invoke(`$composer`: Composer, `$changed`: Int) {
        // The incoming $changed is ignored. The stored flags have 1 ORed in before
        // updateChangedFlags adjusts them for this call.
        FilterSegment(
            modifier = modifier,
            text = text,
            enabled = enabled,
            `$composer` = `$composer`,
            `$changed` = updateChangedFlags(this.changedFlags or 1))
    }
}
