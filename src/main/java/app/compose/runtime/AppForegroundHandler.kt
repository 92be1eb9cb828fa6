/*
 * Maps an EventRecord to the UTF-8 bytes of the text JsonDecodeHelper.INSTANCE.encode returns for
 * it, and consumes a rate-limit flag by logging it at info level. The companion's PathBuilder
 * extensions append segments at the builder's current pen position and mix absolute and relative
 * commands, so their output depends on where earlier commands left the pen.
 */
package app.compose.runtime

import androidx.compose.ui.graphics.vector.PathBuilder
import events.EventRecord
import function.Consumer
import graphql.ObjectType
import graphql.VariableRefNode
import kotlin.jvm.internal.Intrinsics
import serialization.JsonDecodeHelper
import transport.Mapper

class AppForegroundHandler : Mapper<EventRecord?, ByteArray?>, Consumer<Boolean?> {
    override fun apply(record: EventRecord?): ByteArray? = JsonDecodeHelper.INSTANCE.encode(record).toByteArray(charset("UTF-8"))
    override fun accept(t: Boolean?) {
        // Printed only when the FIAM.Headless tag is loggable at INFO; a null flag appears as
        // "null".
        HeadlessLog.logInfo("App foreground rate limited ? : $t")
    }

    companion object {
        /**
         * Throws NullPointerException with typeName in the message when type is null; type is not
         * used otherwise.
         */
        @JvmStatic
        fun newRecord(type: ObjectType?, typeName: String, fieldName: String): VariableRefNode {
            Intrinsics.checkNotNullParameter(type, typeName)
            return VariableRefNode(fieldName)
        }

        /**
         * From (1,1) with 5, 2, 0 the pen goes to (1,5), (3,5), (3,0), since a and c are absolute
         * y values and b is a relative x step.
         */
        @JvmStatic
        fun PathBuilder.addSlantPath(a: Float, b: Float, c: Float) {
            verticalLineTo(a)
            horizontalLineToRelative(b)
            verticalLineTo(c)
        }

        @JvmStatic
        fun PathBuilder.addZigzagPath(dx1: Float, dy: Float, x: Float, dy2: Float) {
            // From (1,1) with 2, 3, 0, 4 the points are (3,1), (3,4), (0,4), (0,8), since x is
            // absolute.
            horizontalLineToRelative(dx1)
            verticalLineToRelative(dy)
            horizontalLineTo(x)
            verticalLineToRelative(dy2)
        }

        /**
         * Runs the addSlantPath steps and then close(), so from (1,1) with 5, 2, 0 the last edge
         * returns from (3,0) to (1,1).
         */
        @JvmStatic
        fun PathBuilder.addBoxPath(a: Float, b: Float, c: Float) {
            verticalLineTo(a)
            horizontalLineToRelative(b)
            verticalLineTo(c)
            close()
        }
    }
}
