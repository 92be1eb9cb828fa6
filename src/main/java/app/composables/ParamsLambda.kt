/*
 * Holds every argument of ArticleCardContent and the caller's changed flags, so that invoking it
 * with a Composer runs ArticleCardContent again with exactly those values, letting Compose restart
 * that content on its own.
 */
package app.composables

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

class ParamsLambda(
    val modifier: Modifier,
    val title: String,
    val subtitle: String,
    val description: String,
    val hint: String,
    val summary: String,
    val caption: String,
    val footer: String,
    val onAction: () -> Unit,
    val changed: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    // Recomposes the content with the flags captured at creation; the passed flags are ignored.
    override fun invoke(composer: Composer, changed: Int) {
        // The lowest bit is set on the stored flags before they are adjusted, so stored flags of 4
        // are passed on as 5.
        ArticleCardContent(
            modifier,
            title,
            subtitle,
            description,
            hint,
            summary,
            caption,
            footer,
            onAction,
            composer,
            updateChangedFlags(this.changed or 1)
        )
    }

}
