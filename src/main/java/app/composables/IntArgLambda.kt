package app.composables

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

/**
 * Holds the arguments of BabyNamePlaceholderLambda.Show for replay on recomposition. A null
 * `index` is passed through as is.
 */
class IntArgLambda(
    val modifier: Modifier,
    val index: Int?,
    val label: String,
    val onSelect: (Int) -> Unit,
    val changed: Int
) :
    Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    // Recomposes the content with the flags captured at creation; the passed flags are ignored.
    override fun invoke(composer: Composer, changed: Int) {
        BabyNamePlaceholderLambda.Show(modifier, index, label, onSelect, composer, updateChangedFlags(this.changed or 1))
    }
}
