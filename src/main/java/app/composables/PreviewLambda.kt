/*
 * Composable wrapper that picks one of two composables by an integer and casts its untyped
 * arguments to the types that composable expects.
 */
package app.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.library.ui.CategoryRow
import nl24.baby.android.feature.library.Category
import nl24.baby.android.feature.library.CategoryClickHandler

private class PreviewLambda(
    private val branch: Int,
    private val first: Any?,
    private val second: Any?,
    private val handler: Any?
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Branch 0 renders ErrorPrompt and any other value renders CategoryRow; an argument of the
        // wrong type fails its cast at run time.
        when (branch) {
            0 -> ErrorPrompt(
                first as Modifier,
                second as String,
                handler as () -> Unit
            )
            else -> CategoryRow(
                first as Category,
                second as Category,
                handler as CategoryClickHandler
            )
        }
    }
}
