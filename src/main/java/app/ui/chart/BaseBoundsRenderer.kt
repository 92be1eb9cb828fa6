/*
 * Abstract chart renderer base that adds no insets of its own and keeps the rectangle it is given,
 * which getBounds returns.
 */
package app.ui.chart

import android.graphics.RectF
import app.ui.data.ChartDataProvider
import app.ui.entry.BaseEntryHolder
import app.ui.entry.ChartEntry
import app.ui.entry.EntryInsets
import app.ui.model.ChartModel
import app.ui.render.ChartRenderer
import app.entries.EntryContainer

abstract class BaseBoundsRenderer<Model : ChartModel> : BaseEntryHolder, ChartRenderer {
    private val layers = mutableListOf<ChartEntry>()
    private val insets = EntryInsets()
    private val entriesByScale = hashMapOf<Float, EntryContainer>()
    private val bounds = RectF()
    private val values = entriesByScale.values

    override fun measureInsets(dataProvider: ChartDataProvider, scale: Float, outInsets: EntryInsets) {
        // Adds no insets of its own.
    }

    /**
     * The same RectF is overwritten in place and is the one getBounds hands out, so callers
     * holding it see later changes.
     */
    override fun applyInsets(start: Float, top: Float, end: Float, bottom: Float) {
        bounds.set(start, top, end, bottom)
    }

    override fun getBounds(): RectF {
        return bounds
    }

}
