package app.onboarding2

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable

/**
 * Represents a single onboarding item with image, title and content
 */
@Immutable
data class OnboardingItem(
    @DrawableRes
    val imageRes: Int,
    @DrawableRes
    @StringRes
    val titleRes: Int,
    @StringRes
    val contentRes: Int,
)
