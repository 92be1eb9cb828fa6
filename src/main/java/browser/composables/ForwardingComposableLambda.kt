package browser.composables

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import dorraro.viewer.ui.PageChangeFunctionReference
import java.io.Serializable
import nl24.baby.android.activity.main.fragment.babygrowthviewer.DorraRoViewerState
import nl24.baby.android.activity.main.fragment.babygrowthviewer.DorraRoViewerView
import nl24.baby.android.activity.main.fragment.babygrowthviewer.NavigateBackAction

/**
 * Recomposes InternalBrowser (index 0) or DorraRoViewerView (any other index) with the stored arguments.
 */
class ForwardingComposableLambda(val fragment : Any, val value: Serializable, val value2: Serializable, val changed : Int, val index : Int) : Function2<Composer?, Int, Any?> {
    /**
     * changedMask is ignored. The stored changed flags are passed on instead, with bit 0 set.
     */
    override fun invoke(composer: Composer?, changedMask: Int): Any? {
    return when (index) {
        // The casts hold only if the constructor arguments match the index. A mismatch throws
        // ClassCastException when this is invoked.
        0 ->
            InternalBrowser(fragment as Modifier, value as String, value2 as String, composer, updateChangedFlags(this.changed or 0x00000001))
        else ->
            DorraRoViewerView(fragment as DorraRoViewerState, value as PageChangeFunctionReference, value2 as NavigateBackAction, composer, updateChangedFlags(this.changed or 0x00000001))
        }
    }
}
