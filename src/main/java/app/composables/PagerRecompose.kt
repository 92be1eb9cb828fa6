/*
 * Holds the arguments of one Card call, including its content lambda, so that Card can be called
 * again with a new Composer.
 */
package app.composables

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.model.AuthorData
import app.model.SponsorData
import kotlin.jvm.internal.Lambda

class PagerRecompose(
    val modifier: Modifier,
    val paddingValues: PaddingValues,
    val checked: Boolean,
    val enabled: Boolean,
    val onChange: SponsorData,
    val config: AuthorData,
    val content: ComposableLambda,
    val changed: Int,
    val flags: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, i: Int) {
        // Sets the lowest bit of the stored change flags and passes them through
        // updateChangedFlags, while flags goes to Card unchanged; the Int argument is ignored.
        val changed = this.changed or 1
        Card(
            this.modifier, this.paddingValues, this.checked, this.enabled, this.onChange,
            this.config, this.content, composer, updateChangedFlags(changed),
            this.flags
        )
    }
}
