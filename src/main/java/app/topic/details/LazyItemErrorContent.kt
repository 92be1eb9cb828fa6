/*
 * Lazy-list item that draws Error with a click that runs onRetry, which relaunches work for the
 * last message item.
 */
package app.topic.details

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import nl24.baby.android.feature.topic.details.Error

internal class LazyItemErrorContent(
    val onRetry: ShowLastErrorAction,
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override operator fun invoke(scope: LazyItemScope) {
        // Keyed on onRetry, so a new action yields a new click lambda.
        val onClick = remember(onRetry) { { onRetry() } }
        Error(onClick)
    }
}
