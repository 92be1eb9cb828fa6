/*
 * No-op callback; OnboardingLambdas.enabledOptionLambda passes it as onErrorDismiss.
 */
package app.mainview

@Suppress("unused")
internal object EmptyAction15: () -> Unit {
    override fun invoke() {
    }
}
