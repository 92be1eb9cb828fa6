/*
 * Builds the Compose cards of a feed. AdCard shows an advert with an optional sponsor row, and
 * Card wraps caller content in a rounded card topped by a sponsor or author header. Each piece is
 * emitted only when its data is present, with colours and text styles read from LocalColors and
 * LocalTypography. Card shows SponsorHeader when sponsor data is given and AuthorHeader otherwise.
 * The second Card overload forwards its arguments by position, so infoIcon becomes bordered and
 * isSquare becomes small. Impressions and clicks go to caller-supplied callbacks, which receive
 * both the ad and its sponsor.
 */
package app.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.R
import app.image.AspectImage
import app.model.AuthorData
import app.model.FeedHeaderContent
import app.model.SponsorData
import app.theme.LocalColors
import app.theme.LocalTypography

/**
 * Renders one advert. Both callbacks receive the same ad and sponsor pair, so the caller can tell
 * which sponsor was on screen when the ad was seen or tapped.
 */
@Composable
fun AdCard(
    modifier: Modifier,
    ad: FeedHeaderContent.Ad,
    sponsor: FeedHeaderContent.Sponsor?,
    onAdShown: (FeedHeaderContent.Ad, FeedHeaderContent.Sponsor?) -> Unit,
    onAdClick: (FeedHeaderContent.Ad, FeedHeaderContent.Sponsor?) -> Unit,
) {
    // When there is no sponsor, no image and every text field is null or blank, nothing is
    // emitted, so the onShown callback is never attached and onAdShown cannot fire for an empty
    // ad.
    if (sponsor != null ||
        ad.image.isNotEmpty() ||
        !ad.title.isNullOrBlank() ||
        !ad.content.isNullOrBlank() ||
        !ad.buttonLabel.isNullOrBlank()
    ) {
        // The background comes after clipRounded(12f), so any clip that call sets also shapes the
        // card fill.
        Column(
            modifier = modifier
                .fillMaxWidth()
                .clipRounded(12f)
                .background(LocalColors.current.cardBackground)
                .onShown {
                    // The onShown block passes the ad and sponsor to onAdShown.
                    onAdShown(ad, sponsor)
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The sponsor row appears only for a non-null sponsor, and its avatar and label are
            // each checked again below.
            if (sponsor != null) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(12.dp),
                    horizontalArrangement = Arrangement.spacedBy(14.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    if (sponsor.image.isNotEmpty()) {
                        // With width 40dp and aspectRatio 1f, the logo is a 40x40dp circle with a
                        // 1dp secondary-colour ring, and Fit keeps the whole logo visible.
                        AspectImage(
                            url = sponsor.image,
                            modifier = Modifier
                                .width(40.dp)
                                .aspectRatio(1f)
                                .clip(CircleShape)
                                .border(
                                    BorderStroke(1.dp, LocalColors.current.secondary),
                                    CircleShape
                                ),
                            contentDescription = null,
                            contentScale = ContentScale.Fit,
                        )
                    }
                    // Unlike SponsorHeader, this row skips the "sponsored by" label when the name
                    // is null or blank, so a sponsor with only a logo shows just the circle.
                    if (!sponsor.name.isNullOrBlank()) {
                        Text(
                            text = stringResource(
                                id = R.string.media_sponsored_by, sponsor.name),
                            color = LocalColors.current.primaryText,
                            style = LocalTypography.current.buttonLabel2
                        )
                    }
                }
            }

            // Only this image column is tappable. Title and content text do not trigger onAdClick;
            // only the button below does.
            Column(
                modifier = Modifier
                    .clickableNoRipple {
                        onAdClick(ad, sponsor)
                    },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // image on advert card
                if (ad.image.isNotEmpty()) {
                    // At aspectRatio 1.5f the height is two-thirds of the width, so a 300dp-wide
                    // card gets a 200dp-high image, with Crop trimming whatever overflows.
                    AspectImage(
                        url = ad.image,
                        modifier = Modifier
                            .fillMaxWidth()
                            .aspectRatio(1.5f),
                        contentDescription = null,
                        contentScale = ContentScale.Crop,
                    )
                }
            }
            // This repeats the text part of the outer check, so the padded block, with 12dp
            // horizontal and 16dp vertical padding, is added only when at least one of title,
            // content or button will appear.
            if (!ad.title.isNullOrBlank() ||
                !ad.content.isNullOrBlank() ||
                !ad.buttonLabel.isNullOrBlank()
            ) {
                Column(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 16.dp),
                    verticalArrangement = Arrangement.spacedBy(2.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    if (!ad.title.isNullOrBlank()) {
                        Text(
                            text = ad.title,
                            modifier = Modifier.fillMaxWidth(),
                            color = LocalColors.current.primaryText,
                            style = LocalTypography.current.heading3.copy(
                                fontWeight = FontWeight.Medium
                            )
                        )
                    }
                    // Content goes through FormattedText, not Text, and uses the regular display
                    // font with the paragraph2 style.
                    if (!ad.content.isNullOrBlank()) {
                        FormattedText(
                            text = ad.content,
                            modifier = Modifier.fillMaxWidth(),
                            color = LocalColors.current.primaryText,
                            // font resource id
                            fontRes = R.font.sf_pro_display_regular,
                            style = LocalTypography.current.paragraph2,
                        )
                    }
                    if (!ad.buttonLabel.isNullOrBlank()) {
                        // The button calls the same onAdClick as the image, so both count as one
                        // kind of click for the caller.
                        ActionButtons.actionButton(
                            action = {
                                onAdClick(ad, sponsor)
                            },
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(10.dp),
                            label = ad.buttonLabel,
                        )
                    }
                }
            }
        }
    }
}


/**
 * Header showing the author's avatar, name and description. small picks a 40dp avatar instead of
 * 80dp.
 */
@Composable
fun AuthorHeader(
    author: AuthorData?,
    small: Boolean,
) {
    // A null author returns early, so nothing is emitted.
    author ?: return
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(12.dp),
        horizontalArrangement = Arrangement.spacedBy(14.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (!author.avatarLink.isNullOrBlank()) {
            // The Box fixes a square frame, width times aspectRatio 1f, and clips it with
            // ContentScaleShape; the image inside fills it and crops around the centre.
            Box(
                modifier = Modifier
                    .width(if (small) 40.dp else 80.dp)
                    .aspectRatio(1f)
                    .clip(ContentScaleShape()),
                contentAlignment = Alignment.Center
            ) {
                AspectImage(
                    url = author.avatarLink,
                    modifier = Modifier
                        .fillMaxSize(1f),
                    alignment = Alignment.Center,
                    contentDescription = null,
                    contentScale = ContentScale.Crop,
                )
            }
        }
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Name and description are each shown only when not null or blank, so an author with
            // just an avatar gets an empty column beside it.
            if (!author.name.isNullOrBlank()) {
                CardTitle(title = author.name)
            }
           if (!author.description.isNullOrBlank()) {
                FormattedText(
                    text = author.description,
                    modifier = Modifier.fillMaxWidth(),
                    color = LocalColors.current.primaryText,
                    // font resource id
                    fontRes = R.font.sf_pro_display_regular,
                    style = LocalTypography.current.forumPostSubtitle,
                    onClick = {},
                )
            }
        }
    }
}

/**
 * Card body. values sets the outer spacing, bordered adds a 1dp stroke, and small is passed to
 * AuthorHeader and to the stroke colour choice.
 */
@Composable
fun Card(
    modifier: Modifier,
    values : PaddingValues = PaddingValues(horizontal = 12.dp, vertical = 6.dp),
    bordered : Boolean = false,
    small : Boolean = false,
    sponsor: SponsorData?,
    author: AuthorData?,
    content: @Composable () -> Unit
) {
    // padding(values) is applied before clipping and background, so it works as an outer margin
    // and stays outside the rounded fill.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(values)
            .clipRounded(12f)
            .background(LocalColors.current.cardBackground)
            .then(
                if (bordered) {
                    // The stroke uses a 12dp rounded shape, the same 12 given to clipRounded. It
                    // is coloured separator in dark theme or when small; otherwise it is
                    // transparent, so a bordered, non-small card in light theme shows no visible
                    // line.
                    Modifier.border(
                        BorderStroke(
                            1.dp,
                            if (isSystemInDarkTheme() || small) LocalColors.current.separator
                            else Color.Transparent
                        ),
                        shape = RoundedCornerShape(12.dp),
                    )
                } else {
                    Modifier
                }
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // SponsorHeader returns Unit, so let yields a non-null value and the elvis branch runs
        // only when sponsor is null. A sponsor therefore wins over an author, and when both are
        // null no header is drawn.
        sponsor?.let { SponsorHeader(sponsor) } ?: author
            ?.let { AuthorHeader(author, small) }
        // The caller's content is always laid out below whichever header was drawn.
        content.invoke()
    }
}

/**
 * The feed cards' call form of [Card] (sponsorData/authorData by name); the carousel's sub-cards also set
 * contentPadding, isSquare (the small card's header and stroke) and infoIcon (the bordered card).
 */
@Composable
fun Card(
    sponsorData: SponsorData?,
    authorData: AuthorData?,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(horizontal = 12.dp, vertical = 6.dp),
    isSquare: Boolean = false,
    infoIcon: Boolean = false,
    content: @Composable () -> Unit
) = Card(modifier, contentPadding, infoIcon, isSquare, sponsorData, authorData, content)

/**
 * Row with an optional circular logo and a "sponsored by" label built from sponsor.name.
 */
@Composable
fun SponsorHeader(
    sponsor: SponsorData,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(12.dp),
        horizontalArrangement = Arrangement.spacedBy(14.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Copying imageLink to a local lets the null check below smart-cast it to non-null for the
        // url argument.
        val imageLink = sponsor.imageLink
        // Only null is checked here, so an empty or blank link is still passed to AspectImage.
        if (imageLink != null) {
            AspectImage(
                url = imageLink,
                modifier = Modifier
                    .width(40.dp)
                    .aspectRatio(1f)
                    .clip(CircleShape)
                    .border(
                        BorderStroke(1.dp, LocalColors.current.secondary),
                        CircleShape
                    ),
                contentDescription = null,
                contentScale = ContentScale.Fit,
            )
        }
        // The label is always emitted, even when no logo is shown.
        Text(
            text = stringResource(R.string.media_sponsored_by, sponsor.name),
            color = LocalColors.current.primaryText,
            style = LocalTypography.current.buttonLabel2
        )
    }
}
