package app.composables

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.model.AuthorData

class SectionLambda(model: AuthorData, expanded: Boolean, changed: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // Replays AuthorHeader with the captured values, forcing bit 0 of changed; p2 is ignored.
        AuthorHeader(model, expanded, p1, updateChangedFlags(changed or 1))
    }
    private val model: AuthorData = model
    private val expanded: Boolean = expanded
    private val changed: Int = changed
}
