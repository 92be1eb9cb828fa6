/*
 * Holds fixed composable lambdas: a sponsored card for a lazy list, a preview of the details
 * screen built from a placeholder item, a favorite-tab title, and camera and share icons. Each is
 * a property of an object, so every lambda is created once and then reused. The preview passes
 * shared no-op callbacks for share and free trial, and inline empty lambdas for the other
 * handlers. The title and icons all take the theme's primary text color.
 */
package ixmetix

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import app.theme.TwentyFourBabyTheme
import app.composables.SponsorCard
import app.ixmetix.state.DrabeRenItem
import app.onboarding.BirthCardReaction
import nl24.baby.android.R

internal object ComposableSingletons3 {
    /**
     * Has a lazy item scope receiver, so it can be passed straight to a lazy list as item content.
     */
    @JvmStatic
    val sponsorCardItem: @Composable LazyItemScope.() -> Unit = {
        SponsorCard(
            iconRes = R.drawable.img_birth_cards_sponsored_card,
            textRes = R.string.label_birth_cards_sponsored_card,
        )
    }

    // Preview content for the card details view
    @OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
    @JvmStatic
    val detailsPreview: @Composable () -> Unit = {
        val item = DrabeRenItem(
            "",
            "",
            listOf("image 1", "image 2"),
            DrabeRenItem.ImageShape.Square,
            DrabeRenItem.Availability.Removed,
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            BirthCardReaction.None,
        )
        DrabeRenDetailsScreen.DrabeRenDetails(
            drabeRenItem = item,
            onShare = IgnoreStringLambda2,
            onFreeTrialClick = IgnoreStringPairLambda2,
            onEditCardClick = { _, _ -> },
            onNavigateUp = {},
        )
    }

    /**
     * Starts from the theme's paragraph1 style and overrides only the weight to medium, since copy
     * keeps every other style field.
     */
    val titleText: @Composable () -> Unit = {
        val stringResource = stringResource(R.string.title_birth_cards_favorite_tab)
        val primaryText = TwentyFourBabyTheme.colors.primaryText
        val paragraph1 = TwentyFourBabyTheme.typography.paragraph1
        val fontWeight = FontWeight.Medium
        Text(
            text = stringResource,
            color = primaryText,
            style = paragraph1.copy(fontWeight = fontWeight),
        )
    }

    /**
     * Draws a drawable resource tinted in the primary text color, and a resource string labels it
     * for accessibility services.
     */
    val cameraIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_birth_cards_camera),
            contentDescription = stringResource(R.string.description_birth_cards_favorite_camera),
            tint = TwentyFourBabyTheme.colors.primaryText,
        )
    }

    /**
     * Uses the built-in share vector and reuses the share title string as its content description.
     */
    val shareIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Default.Share,
            contentDescription = stringResource(R.string.title_birth_cards_share),
            tint = TwentyFourBabyTheme.colors.primaryText,
        )
    }

}
