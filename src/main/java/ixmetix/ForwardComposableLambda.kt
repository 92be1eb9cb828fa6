package ixmetix

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

internal class ForwardComposableLambda(val flags: Int) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    /**
     * Ignores incoming changed; re-runs DrabeRenPlaceholder with stored flags, bit 0 set.
     */
    override fun invoke(composer: Composer, changed: Int) { DrabeRenPlaceholder(composer, updateChangedFlags(flags or 1)) }
}
