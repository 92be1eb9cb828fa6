/*
 * No-op callback; OnboardingLambdas.optionsLambda passes it as onClose.
 */
package app.mainview

@Suppress("unused")
internal object EmptyAction04: () -> Unit {
    override fun invoke() {
    }
}
