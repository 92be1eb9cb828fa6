/*
 * Packs several click actions into one lambda type; target and argument are cast to whatever the
 * chosen branch needs, so mismatched types throw when invoked.
 */
package app.composables

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.feed.screen.ScrollToTopJob
import nl24.baby.android.feature.library.Category
import nl24.baby.android.feature.library.CategoryClickHandler

// kind selects which of the combined actions runs on invoke
class MultiActionLambda(private val kind: Int, private val target: Any?, private val argument: Any?): () -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when(kind) {
            // Kind 0 runs the callback, then sets the visibility state to false, as
            // DismissAndHideAction does.
            0 -> {
                (target as () -> Unit).invoke()
                (argument as MutableState<Boolean>).value = false
            }
            // Kind 1 forwards the category to its handler; any other kind launches a scroll-to-top
            // job for the list state in the scope.
            1 -> {
                (target as CategoryClickHandler).invoke(argument as Category)
            }
            else -> {
                (target as CoroutineScope).launch(block = ScrollToTopJob(argument as LazyListState))
            }
        }
    }
}
