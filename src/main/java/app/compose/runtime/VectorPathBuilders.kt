/*
 * Pairs an Action that logs a rate limiter write success at debug level with static helpers for
 * strings, zero checks, a JSON writer and PathBuilder outlines. The builders append at the current
 * pen, and some of them return the builder's full node list.
 */
package app.compose.runtime

import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import function.Action
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import kotlin.jvm.internal.Intrinsics

class VectorPathBuilders : Action {
    override fun run() {
        HeadlessLog.logDebug("Rate limiter client write success")
    }

    companion object {
        @JvmStatic
        fun concatThree(s1: String, s2: String, s3: String): String = StringBuilder(s1).append(s2).append(s3).toString()

        /**
         * From (0,0) with 2, 3, 1 the pen goes to (0,2), then (3,3), then close() returns to
         * (0,0).
         */
        @JvmStatic
        fun PathBuilder.buildVerticalNodes(dy: Float, dx: Float, dz: Float): List<PathNode> {
            verticalLineToRelative(dy)
            lineToRelative(dx, dz)
            close()
            return nodes
        }

        /**
         * The first control point is the reflection of the previous curve's second control point,
         * so the shape depends on the command before it.
         */
        @JvmStatic
        fun PathBuilder.buildReflectiveNodes(x1: Float, y1: Float, x2: Float, y2: Float): List<PathNode> {
            reflectiveCurveTo(x1, y1, x2, y2)
            close()
            return nodes
        }

        /**
         * Zero throws NullPointerException through Intrinsics.throwJavaNpe; other values return
         * normally.
         */
        @JvmStatic
        fun requireNonZero(i: Int) {
            if (i == 0) Intrinsics.throwJavaNpe()
        }

        /**
         * x1 and y1 are absolute while x2 and y2 are relative: from (0,0) with 4, 2, 1, 3 the pen
         * goes to (4,0), (4,2), (5,2), (5,5).
         */
        @JvmStatic
        fun PathBuilder.buildSteppedNodes(x1: Float, y1: Float, x2: Float, y2: Float) {
            horizontalLineTo(x1)
            verticalLineTo(y1)
            horizontalLineToRelative(x2)
            verticalLineToRelative(y2)
        }

        /**
         * The value is written before the name maxTokens, so the writer must be in a state that
         * accepts a name next.
         */
        @JvmStatic
        fun applyAndTag(value: Boolean, adapter: com.apollographql.apollo3.api.Adapter<Boolean>, writer: JsonWriter, adapters: CustomScalarAdapters, maxTokens: String) {
            adapter.toJson(writer, adapters, value)
            writer.name(maxTokens)
        }
    }
}
