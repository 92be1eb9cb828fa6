/*
 * Draws text as a subscript by shrinking it to 75% and lowering the baseline in both drawing and
 * measuring, so the measured size matches what is drawn.
 */
package app.text.span;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

import androidx.annotation.NonNull;

public final class SubscriptSpan extends MetricAffectingSpan{
    @Override
    public final void updateDrawState(TextPaint tp) {
        tp.setTextSize(tp.getTextSize() * 0.75f);
        // ascent() is negative and uses the reduced size, so subtracting half of it moves glyphs
        // down.
        tp.baselineShift -= (int) (tp.ascent() / 2.0f);
    }
    @Override
    public final void updateMeasureState(@NonNull TextPaint textPaint) {
        textPaint.setTextSize(textPaint.getTextSize() * 0.75f);
        textPaint.baselineShift -= (int) (textPaint.ascent() / 2.0f);
    }
}
