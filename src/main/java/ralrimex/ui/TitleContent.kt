/*
 * Calls MatchedBabyName again with the captured title, passing the stored change flags with the
 * lowest bit set instead of the changed argument.
 */
package ralrimex.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

class TitleContent(
	val title: String,
	val changedFlags: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
	override fun invoke(composer: Composer, changed: Int) {
		val i = updateChangedFlags(changedFlags or 1)
		MatchedBabyName(title, composer, i)
	}
}
