/*
 * Stateless callback whose invoke does nothing, passed to BabyCardsSettingsView.
 */
package ixmetix

object EmptyAction3 : Function0<Unit> {
    override fun invoke() {
        // No-op
    }
}
