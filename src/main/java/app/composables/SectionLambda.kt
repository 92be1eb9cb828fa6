// updateChangedFlags is internal to the Compose runtime
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.composables

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.model.AuthorData

class SectionLambda(model: AuthorData, expanded: Boolean, changed: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changedMask: Int) {
        // Replays AuthorHeader with the captured values, forcing bit 0 of changed; changedMask is ignored.
        AuthorHeader(model, expanded, composer, updateChangedFlags(changed or 1))
    }
    private val model: AuthorData = model
    private val expanded: Boolean = expanded
    private val changed: Int = changed
}
