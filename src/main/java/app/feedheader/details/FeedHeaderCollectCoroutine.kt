/*
 * Collects the view model's events flow and, for each Unit it emits, shows the fixed message in a
 * snackbar. The collector and the snackbar coroutine share the same host state and message.
 */
package app.feedheader.details

import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import nl24.baby.android.activity.main.fragment.feedheaderdetails.FeedHeaderDetailsViewModel

class FeedHeaderCollectCoroutine constructor(
    private val model: FeedHeaderDetailsViewModel,
    private val scope: CoroutineScope,
    private val snackbarState: SnackbarHostState,
    private val message: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(effectScope: CoroutineScope) {
        model.events.collect(
            SnackbarEmitter(
                scope = scope,
                snackbarState = snackbarState,
                message = message,
            ),
        )
    }

    class SnackbarEmitter constructor(
        private val scope: CoroutineScope,
        private val snackbarState: SnackbarHostState,
        private val message: String,
    ) : FlowCollector<Unit> {
        override suspend fun emit(value: Unit) {
            // The snackbar is launched in the outer scope, not awaited, so collection keeps going
            // while showSnackbar is suspended until the snackbar is dismissed.
            scope.launch {
                SnackbarShowCoroutine(
                    snackbarState = snackbarState,
                    message = message,
                ).invoke()
            }
        }
    }
}
