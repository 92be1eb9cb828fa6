/*
 * Defers one of two composable calls behind a two-argument function object, choosing by an integer
 * tag fixed at construction, and casts the untyped fields to match the chosen branch.
 */
package app.composables

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.ui.toolbar.BackgroundBox
import app.model.IconCardData
import androidx.compose.runtime.internal.ComposableLambda
import kotlin.jvm.internal.Lambda

class ComposableSwitchLambda(
    private val changed: Int,
    private val iconType: Int,
    private val modifierOrBackgroundBox: Any,
    private val dataOrContent: Any
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // Tag 0 reads the fields as Modifier and IconCardData, and any other value reads them as
        // BackgroundBox and its content lambda; a mismatched pairing throws on the cast.
        if (iconType == 0) {
            IconCard(
                this.modifierOrBackgroundBox as Modifier,
                this.dataOrContent as IconCardData,
                composer,
                updateChangedFlags(changed or 1)
            )
        } else {
            (this.modifierOrBackgroundBox as BackgroundBox).content(
                this.dataOrContent as ComposableLambda,
                composer,
                updateChangedFlags(changed or 1)
            )
        }
    }
}
