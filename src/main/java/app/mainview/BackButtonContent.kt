/*
 * Renders an icon button that calls onBack when tapped, with OnboardingLambdas.closeIconLambda as
 * its content.
 */
package app.mainview

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

@Composable
internal fun BackButtonContent(onBack: () -> Unit) {
    IconButton(onClick = onBack, content = OnboardingLambdas.closeIconLambda)
}
