/*
 * Composable function object that, when invoked, calls ChooseGenderButton with its stored
 * modifier, gender and update reference. The stored flags get their lowest bit set and pass
 * through updateChangedFlags.
 */
package app.composables

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.register.OnGenderUpdatedRef
import app.settings.Gender

class TextInputContentLambda(
    private val modifier: Modifier,
    private val colors: Gender,
    private val state: OnGenderUpdatedRef,
    private val flags: Int
) : (Composer, Int) -> Unit {
    /**
     * The incoming changed value is ignored. Only the stored flags reach ChooseGenderButton.
     */
    override fun invoke(composer: Composer, changed: Int) {
        ChooseGenderButton(
            modifier = this.modifier,
            colors = this.colors,
            state = this.state,
            composer,
            updateChangedFlags(this.flags or 1)
        )
        return
    }
}
