/*
 * Combines a predicate that negates a Boolean with static helpers for strings, request arguments
 * and PathBuilder outlines. The outline builders return the builder's whole node list, not only
 * the nodes they add.
 */
package app.compose.runtime

import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import function.Predicate
import graphql.Argument
import kotlin.jvm.internal.Intrinsics
import collections.ListFactory

class ShapePathHelpers : Predicate<Boolean?> {
    /**
     * A null input throws at t!!.
     */
    override fun test(t: Boolean?): Boolean = !t!!

    companion object {
        /**
         * sb is mutated, so repeated calls return its growing contents rather than c alone.
         */
        @JvmStatic
        fun appendChar(c: Char, expression: String, sb: StringBuilder): String {
            sb.append(c)
            val result = sb.toString()
            Intrinsics.checkNotNullExpressionValue(result, expression)
            return result
        }

        /**
         * From (0,0) with 4, 3, 6, 1 the pen goes to (0,4), (3,6), (1,6), then close() returns to
         * (0,0); earlier nodes stay in the returned list.
         */
        @JvmStatic
        fun PathBuilder.buildTrianglePath(a: Float, b: Float, c: Float, d: Float): List<PathNode> {
            verticalLineTo(a)
            lineTo(b, c)
            horizontalLineTo(d)
            close()
            return nodes
        }

        @JvmStatic
        fun toRequest(name: String, config: Map<String, *>): List<Argument> = ListFactory.singleton(Argument(name, config))

        /**
         * dx is passed to horizontalLineTo, so it is an absolute x despite its name.
         */
        @JvmStatic
        fun PathBuilder.moveAndDrawLine(x: Float, y1: Float, dy: Float, dx: Float) {
            moveTo(x, y1)
            verticalLineToRelative(dy)
            horizontalLineTo(dx)
        }

        /**
         * From (0,0) with 2, 3, 5, 1 the pen goes to (0,2), (3,2), (5,1), then back to (0,0).
         */
        @JvmStatic
        fun PathBuilder.buildBeveledPath(a: Float, b: Float, c: Float, d: Float): List<PathNode> {
            verticalLineToRelative(a)
            horizontalLineToRelative(b)
            lineTo(c, d)
            close()
            return nodes
        }
    }
}
