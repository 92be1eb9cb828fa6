/*
 * Groups a LinkSpan predicate with static path and string helpers; the PathBuilder helpers append
 * commands at the current pen and mix absolute and relative coordinates.
 */
package app.compose.runtime

import android.text.TextUtils
import androidx.compose.ui.graphics.vector.PathBuilder
import function.Predicate
import kotlin.jvm.internal.Intrinsics

class PathLineHelpers : Predicate<LinkSpan?> {
    /**
     * A null span throws at t!!, and TextUtils.isEmpty treats null as empty, so both id and detail
     * value must be present and non-empty.
     */
    override fun test(t: LinkSpan?): Boolean {
        val linkMetadata = t!!
        return !TextUtils.isEmpty(linkMetadata.id()) && !TextUtils.isEmpty(linkMetadata.detail().value())
    }

    companion object {
        /**
         * With (2,3), dx 4 and line (1,-1), the new path runs (2,3), (6,3), (7,2).
         */
        @JvmStatic
        fun startPath(x: Float, y: Float, dx: Float, lineDx: Float, lineDy: Float): PathBuilder = PathBuilder().apply {
            moveTo(x, y)
            horizontalLineToRelative(dx)
            lineToRelative(lineDx, lineDy)
        }

        /**
         * sb and a are only null-checked, with sbName and aName as the reported names; the
         * returned builder holds b alone, and a null b appends "null".
         */
        @JvmStatic
        fun joinCharSequences(sb: CharSequence?, sbName: String, a: CharSequence?, aName: String, b: CharSequence?): StringBuilder {
            Intrinsics.checkNotNullParameter(sb, sbName)
            Intrinsics.checkNotNullParameter(a, aName)
            return StringBuilder().append(b)
        }

        /**
         * y and x are absolute while dx and dy are relative: from (0,0) with 2, 5, 1, 3 the pen
         * goes to (2,0), (2,5), (1,5), (1,8).
         */
        @JvmStatic
        fun PathBuilder.addStepLine(dx: Float, y: Float, x: Float, dy: Float) {
            horizontalLineToRelative(dx)
            verticalLineTo(y)
            horizontalLineTo(x)
            verticalLineToRelative(dy)
        }

        /**
         * The last argument dx is passed to horizontalLineTo, so it is used as an absolute x.
         */
        @JvmStatic
        fun PathBuilder.closeAndMove(x: Float, y1: Float, dy: Float, dx: Float) {
            close()
            moveTo(x, y1)
            verticalLineToRelative(dy)
            horizontalLineTo(dx)
        }
    }
}
