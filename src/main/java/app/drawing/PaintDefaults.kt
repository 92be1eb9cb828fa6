package app.drawing

import android.graphics.Paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

/**
 * Paint constants.
 */
object PaintDefaults {

    /**
     * Java callers read this as a plain static field, with no getter.
     */
    @JvmField
    val NONE = 0

    init {
        // Anti-aliased magenta stroke paint, built when the object is loaded; it is not kept.
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            color = Color.Magenta.toArgb()
        }
    }

} /*object*/
