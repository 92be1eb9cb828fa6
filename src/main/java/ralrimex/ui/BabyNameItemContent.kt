/*
 * Captures an index, a modifier, a name, a description and change flags so ImageBlock can be
 * called again as a (Composer, Int) function, using the stored flags with the lowest bit set.
 */
package ralrimex.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

class BabyNameItemContent(
	val index: Int,
	val changedFlags: Int,
	val modifier: Modifier,
	val name: String,
	val description: String
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
	override fun invoke(composer: Composer, changed: Int) {
		val i = updateChangedFlags(changedFlags or 1)
		ImageBlock(this.index, i, composer, modifier, name, description)
	}
}
