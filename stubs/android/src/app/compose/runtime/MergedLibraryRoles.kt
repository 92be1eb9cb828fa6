// Stand-ins: the library-internal members that the app's merged lambdas in app/compose/runtime also call (R8 merged
// the app's listeners with library lambdas of the same shape): Firebase Remote Config's cache holders (no served build
// here), FIAM's schedule filter context, and members that Compose, paging and material keep private. Each does the work
// its caller names; nothing in the app hands these objects to the libraries in those roles.
package app.compose.runtime

import android.graphics.Canvas
import androidx.arch.core.util.Function
import androidx.compose.ui.graphics.colorspace.Rgb
import androidx.compose.ui.graphics.colorspace.TransferParameters
import androidx.paging.PositionalDataSource
import com.google.android.material.carousel.MaskableFrameLayout
import kotlin.math.pow

/** A remote-config cache: its cached source is dropped (set to the empty source) when a fetch fails. */
class RemoteConfigHelper {
    @JvmField var cachedSource: Any? = null
}

/** A cached value that is cleared when its load fails. */
class BabyGender {
    @JvmField var cachedValue: Any? = null
}

/** FIAM's campaign schedule filter: its settings (test devices ignore the schedule) and its clock. */
class FeedSlotCallbackF(@JvmField val settings: Settings, @JvmField val clock: RateLimiter.Clock = RateLimiter.Clock()) {
    class Settings(@JvmField val ignoreSchedule: Boolean)
}

/** Compose's Rgb transfer functions, which Compose keeps in its internal companion. */
object RgbTransfer {
    /** The ICC parametric transfer curve of [params] at [x]: (a·x + b)^g + e from d on, c·x + f below. */
    fun applyTransferParameters(params: TransferParameters, x: Double): Double = with(params) {
        if (x >= d) (a * x + b).pow(gamma) + e else c * x + f
    }

    /** [rgb]'s own opto-electronic transfer (clamped to its range), as its oetf gives it. */
    fun applyOwnTransfer(rgb: Rgb, x: Double): Double = rgb.oetf(x)
}

/** A positional page mapped item by item through [function] (paging's map of a PositionalDataSource). */
fun PositionalDataSource.Companion.mapPositionalPage(function: Function<Any?, Any?>, page: List<Any?>): List<Any?> =
    page.map { function.apply(it) }

/** Draws [layout]'s children onto [canvas] inside its mask (the layout's dispatchDraw under the clip). */
fun clipToMask(layout: MaskableFrameLayout, canvas: Canvas) {
    val save = canvas.save()
    canvas.clipRect(layout.maskRectF)
    for (i in 0 until layout.childCount) {
        val child = layout.getChildAt(i)
        val childSave = canvas.save()
        canvas.translate(child.left.toFloat(), child.top.toFloat())
        child.draw(canvas)
        canvas.restoreToCount(childSave)
    }
    canvas.restoreToCount(save)
}
