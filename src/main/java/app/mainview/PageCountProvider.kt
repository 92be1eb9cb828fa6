/*
 * Gives the onboarding page count as a lambda, reading the list size afresh on every call.
 */
package app.mainview

import app.onboarding.OnboardingState
import kotlin.jvm.internal.Lambda

private class PageCountProvider(
    private val model: OnboardingState
) : Lambda<Int>(0), () -> Int {
    override fun invoke(): Int = model.onboardingPages.size
}
