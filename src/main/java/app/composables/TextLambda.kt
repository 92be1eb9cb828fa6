/*
 * Redraws SwitchSegment with the captured modifier, label and selected flag under the given
 * Composer; the int argument is ignored and changed gets bit 1.
 */
package app.composables

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

internal class TextLambda(
    private val modifier: Modifier,
    private val label: String,
    private val selected: Boolean,
    private val changed: Int
) :
    Function2<Composer?, Int?, Unit> {
    override fun invoke(composer: Composer?, i: Int?) {
        SwitchSegment(modifier, label, selected, composer, updateChangedFlags(changed or 1))
    }
}
