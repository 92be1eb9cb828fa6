package app.composables

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.model.DorraRoData

internal class ItemContentLambda(
    private val modifier: Modifier,
    private val item: DorraRoData,
    private val listener: FeedCallbacks,
    private val changed: Int
) : Function2<Composer?, Int?, Unit> {
    /**
     * Calls UIDorraRoContent again with the captured arguments. changedMask is ignored, and 1 is ORed
     * into the changed flags.
     */
    override fun invoke(composer: Composer?, changedMask: Int?) {
        UIDorraRoContent(modifier, item, listener, composer, updateChangedFlags(changed or 1))
    }
}
