/*
 * Captures a modifier, a NavigateToRouteAction and change flags so NoSuggestions can be called
 * again as a (Composer, Int) function; the changed argument is ignored in favour of the stored
 * flags with the lowest bit set.
 */
package ralrimex.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda
import nl24.baby.android.activity.main.fragment.tools.NavigateToRouteAction

class StateContent(
	val modifier: Modifier,
	val state: NavigateToRouteAction,
	val changedFlags: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
	override fun invoke(composer: Composer, changed: Int) {
		val i = updateChangedFlags(changedFlags or 1)
		NoSuggestions(modifier, state, composer, i)
	}
}
