/*
 * Restartable content lambda that draws IconCardContent for a captured IconCardData inside
 * full-width padding, and skips when Compose reports no change.
 */
package app.composables

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model.IconCardData

class IconCardLambda(
	private val card: IconCardData
) : Function2<Composer, Int, Unit> {
	override fun invoke(composer: Composer, changedMask: Int) {
		// Masked bits equal to 2 mean the parameters are unchanged; if the composer can also skip,
		// the body is bypassed through skipToGroupEnd.
		if ((changedMask and 0xb) != 2 || !composer.skipping) {
			if (isTraceInProgress()) {
				traceEventStart(0x43124640, changedMask, -1,
					"nl24.baby.android.composables.IconCard.<anonymous>.<anonymous> (IconCard.kt:30)"
				)
			}
			// Cards with sponsorData get no top padding, giving (12, 0, 12, 16).
			val top = if (card.sponsorData != null) 0.dp else 16.dp
			val last = 16.dp
			val start = 12.dp
			val end = 12.dp
			val mod = Modifier.fillMaxWidth().padding(start, top, end, last)
			IconCardContent(
				modifier = mod,
				iconCardData = card
			)
			if (isTraceInProgress()) {
				traceEventEnd()
			}
		} else {
			composer.skipToGroupEnd()
		}
	}
}
