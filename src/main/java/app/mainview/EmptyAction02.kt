/*
 * No-op callback; OnboardingLambdas.optionsLambda passes it as onInvitePartner.
 */
package app.mainview

@Suppress("unused")
internal object EmptyAction02: () -> Unit {
    override fun invoke() {
    }
}
