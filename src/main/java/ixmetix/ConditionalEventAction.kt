/*
 * Click handler that forwards its card to the event callback only when enabled; when disabled,
 * invoking it has no effect.
 */
package ixmetix

import app.ixmetix.state.DrabeRenItem

class ConditionalEventAction(
    private val enabled: Boolean,
    private val onEvent: (DrabeRenItem) -> Unit,
    private val card: DrabeRenItem
) : () -> Unit {
    override fun invoke() {
        when (enabled) {
            true -> onEvent(card)
            false -> Unit
        }
    }
}
