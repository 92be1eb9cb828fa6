// unsupported() is internal to the Compose runtime module.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose.runtime

import androidx.compose.runtime.snapshots.unsupported
import androidx.compose.ui.graphics.vector.PathBuilder
import app.injection.DependencyContainer
import app.injection.DependencyContainer.SwitchingProvider
import function.Consumer
import kotlin.KotlinNothingValueException
import kotlin.jvm.internal.Intrinsics
import providers.Memoizer
import providers.ValueProvider

/**
 * Logs the same error line for every throwable, without its message or stack.
 */
class RateLimiterHelpers : Consumer<Throwable?> {
    override fun accept(t: Throwable?) {
        android.util.Log.e("FIAM.Headless", "Rate limiter client write failure")
    }

    companion object {
        /**
         * The return line runs only if unsupported() returns; callers can write throw
         * throwUnsupported() so the compiler treats the call site as throwing.
         */
        @JvmStatic
        fun throwUnsupported(): KotlinNothingValueException {
            unsupported()
            return KotlinNothingValueException()
        }

        /**
         * T is not checked against what index i provides, so the caller's type argument must match
         * it.
         */
        @JvmStatic
        fun <T> indexedFlow(container: DependencyContainer, i: Int): ValueProvider<T> = Memoizer.memoize(SwitchingProvider(container, i))

        /**
         * Zero reaches checkNotNullParameter with null, which throws NullPointerException naming
         * paramName; any other value returns normally.
         */
        @JvmStatic
        fun requireNonZeroParameter(i: Int, paramName: String) {
            if (i == 0) {
                Intrinsics.checkNotNullParameter(null, paramName)
            }
        }

        /**
         * From (0,0) with 3, 4, 5 the pen goes to (0,3), then to (4,5), and close() draws back to
         * (0,0).
         */
        @JvmStatic
        fun PathBuilder.addVerticalSegment(y1: Float, x2: Float, y2: Float) {
            verticalLineToRelative(y1)
            lineTo(x2, y2)
            close()
        }

        /**
         * From (1,1) with 2 and 3 the pen reaches (3,1) and (3,4) before close() returns to (1,1).
         */
        @JvmStatic
        fun PathBuilder.addCornerSegment(dx: Float, dy: Float, x: Float, y: Float) {
            horizontalLineToRelative(dx)
            verticalLineToRelative(dy)
            close()
            // Runs after close(), so it opens a new subpath at absolute (x, y).
            moveTo(x, y)
        }

        /**
         * Leaves the subpath open: from (0,0) with 2, 1, 3, 4 the pen visits (2,0), (3,3) and ends
         * at (7,3).
         */
        @JvmStatic
        fun PathBuilder.addStepSegment(dx1: Float, dx2: Float, dy: Float, dx3: Float) {
            horizontalLineToRelative(dx1)
            lineToRelative(dx2, dy)
            horizontalLineToRelative(dx3)
        }
    }
}
