/*
 * Supplies a single shared composable lambda, built once when the object initializes, that fills a
 * row with no content.
 */
package app.composables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.internal.Lambda

// Shared composable lambdas of the navigate-up toolbar.
object NavigateUpToolbarSingletons {
    /**
     * Wraps EmptyActions.INSTANCE under the same key that its trace events use, so both refer to
     * one lambda.
     */
    @JvmField
    val emptyActions: ComposableLambda =
        composableLambdaInstance(-825823360, false, EmptyActions.INSTANCE)

    // Row content that emits nothing besides its trace events.
    class EmptyActions(arity: Int) : Lambda<Unit>(arity), Function3<RowScope, Composer, Int, Unit> {
        override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
            // When the masked change flags equal 16 and the composer reports that it may skip, the
            // whole group is skipped; otherwise only the trace events run.
            if ((changed and 0x51) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(-825823360, changed, -1,
                        "nl24.baby.android.composables.ComposableSingletons\$NavigateUpToolbarKt.lambda-1.<anonymous> (NavigateUpToolbar.kt:26)")
                }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        }

        companion object {
            /**
             * Arity 3 matches the row scope, composer and flags that invoke takes.
             */
            @JvmField
            val INSTANCE = EmptyActions(3)
        }
    }
}
