/*
 * Captures a modifier and change flags so Loading can be called again through the (Composer, Int)
 * type, passing the stored flags with the lowest bit set.
 */
package ralrimex.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

class ModifierContent(
	val modifier: Modifier,
	val changedFlags: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
	override fun invoke(composer: Composer, changed: Int) {
		val i = updateChangedFlags(changedFlags or 1)
		Loading(modifier, composer, i)
	}
}
