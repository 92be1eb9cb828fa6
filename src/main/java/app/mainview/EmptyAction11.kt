/*
 * No-op callback; OnboardingLambdas.namedOptionLambda passes it as onErrorDismiss.
 */
package app.mainview

@Suppress("unused")
internal object EmptyAction11: () -> Unit {
    override fun invoke() {
    }
}
