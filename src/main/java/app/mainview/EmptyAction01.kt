/*
 * No-op callback; OnboardingLambdas.optionsLambda passes it as onProceed.
 */
package app.mainview

@Suppress("unused")
internal object EmptyAction01: () -> Unit {
    override fun invoke() {
    }
}
