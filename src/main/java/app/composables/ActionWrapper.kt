/*
 * Wraps a callback as a no-argument function; kind picks the call: 1 passes
 * FavoritesFilter.Matches to a FavoritesFilterRef, anything else calls it directly.
 */
package app.composables

import draberen.settings.ui.FavoritesFilterRef
import app.onboarding.FavoritesFilter

class ActionWrapper : Function0<Unit> {
	// selects how [target] is invoked
	private val kind: Int
	private val target: Function<*>

	constructor(action: Function0<Unit>) {
		// Kind 2 falls to the else branch.
		kind = 2
		target = action
	}

	constructor(target: Function<*>, kind: Int) {
		this.kind = kind
		this.target = target
	}

	@Suppress("UNCHECKED_CAST")
	override fun invoke() {
		when (kind) {
			0 -> (target as Function0<Unit>).invoke()
			1 -> (target as FavoritesFilterRef).invoke(FavoritesFilter.Matches)
			else -> (target as Function0<Unit>).invoke()
		}
	}
}
