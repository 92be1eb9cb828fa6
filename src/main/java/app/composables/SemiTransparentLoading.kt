package app.composables

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun SemiTransparentLoading(modifier: Modifier) {
    // At 40% alpha the content underneath stays visible behind the loading indicator.
    Surface(
        modifier = modifier,
        color = MaterialTheme.colors.background.copy(alpha = 0.4f),
        content = ComposableSingletons2.loadingIndicatorLambda,
    )
}
