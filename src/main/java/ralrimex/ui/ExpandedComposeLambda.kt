/*
 * Re-runs showReminder with the captured expanded value, ignoring the incoming flags and passing
 * the captured changed value, with its lowest bit set, through updateChangedFlags.
 */
package ralrimex.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class ExpandedComposeLambda(val expanded: Boolean, val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        showReminder(expanded, composer, updateChangedFlags(changed or 1))
    }
}
