/*
 * Builds StaticLayouts with fixed line spacing and padding, and measures the widest line a layout
 * produced.
 */
package app.text

import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils

fun StaticLayout.maxLineWidth(): Float {
    // Every line is scanned, so lines of 40f and 72.5f give 72.5f.
    return (0 until lineCount).maxOf { getLineWidth(it) }
}

fun buildStaticLayout(
    source: CharSequence,
    paint: TextPaint,
    width: Int,
    maxLines: Int = Int.MAX_VALUE,
    ellipsize: TextUtils.TruncateAt? = null,
    align: Layout.Alignment = Layout.Alignment.ALIGN_NORMAL
): StaticLayout {
    // The ellipsized width equals the wrap width, so truncated text stays within the same box.
    return StaticLayout.Builder.obtain(source, 0, source.length, paint, width)
        .setAlignment(align)
        .setLineSpacing(0f, 1f)
        .setIncludePad(true)
        .setEllipsize(ellipsize)
        .setEllipsizedWidth(width)
        .setMaxLines(maxLines)
        .build()
}
