/*
 * Holds the arguments of one FilterSortActions call so that the call can be repeated with a new
 * Composer.
 */
package app.composables

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda
import nl24.baby.android.activity.main.fragment.forum.NavigateLambda
import nl24.baby.android.activity.main.fragment.forum.SendEventAndNavigate

class ForumRecompose(
    val modifier: Modifier,
    val position: Int,
    val forumState: NavigateLambda,
    val onRetry: SendEventAndNavigate,
    val changed: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, i: Int) {
        // The lowest bit is set on the stored flags before updateChangedFlags adjusts them, and
        // the incoming Int is not used.
        val changed = this.changed or 1
        FilterSortActions(
            this.modifier, this.position, this.forumState, this.onRetry, composer,
            updateChangedFlags(changed)
        )
    }
}
