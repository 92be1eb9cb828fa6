/*
 * Renders a feed card for DorraRoData. DorraRoCard wraps a Card, given the sponsor and author
 * data, in a Box and fills the card with the body built by DorraRoCardLambda. DorraRoContent lays
 * out a body in a centred column: label, title, a tappable image, weight and length facts side by
 * side, then a text list. Image taps call the given feedItemAction, and list clicks go to a
 * UrlRequestHandler that holds the data and the tracker read from TrackingLocal.
 */
package app.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Text
import app.analytics.TrackingLocal
import app.model.DorraRoData
import app.theme.getColors
import app.theme.getTypography
import nl24.baby.android.R
import nl24.baby.android.activity.main.fragment.feed.NavigateToDayLambda

/**
 * The caller's modifier goes on the outer Box, not on the Card, and the card is pinned to the
 * top-start corner of that box.
 */
@Composable
fun DorraRoCard(
    modifier: Modifier = Modifier,
    dorraRoData: DorraRoData,
    navigateToDay: NavigateToDayLambda,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        Card(
            sponsorData = dorraRoData.sponsorData,
            authorData = dorraRoData.authorData
        ) {
            // A new DorraRoCardLambda is built from the data and navigation callback each time the
            // card body composes, then invoked right away.
            DorraRoCardLambda(dorraRoData, navigateToDay).invoke()
        }
    }
}

@Composable
fun DorraRoContent(
    modifier: Modifier,
    dorraRoData: DorraRoData,
    feedItemAction: FeedItemAction,
) {
    // CompositionLocals can only be read during composition, so the tracker is read here and
    // handed to the list's link handler (UrlRequestHandler).
    val tracking = TrackingLocal.current
    // spacedBy adds 12dp between children on top of the explicit Spacers, so the label starts 24dp
    // from the top and title and image sit 36dp apart.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(Modifier.height(12.dp))
        Text(
            text = dorraRoData.label,
            color = getColors().textColor,
            style = getTypography().labelStyle
        )
        Text(
            text = dorraRoData.title,
            color = getColors().textColor,
            style = getTypography().titleStyle
        )
        Spacer(Modifier.height(12.dp))
        // sizeIn caps the image at 108dp on each side but lets it be smaller; remember keeps one
        // click lambda until feedItemAction changes.
        CardImage(
            Modifier.sizeIn(maxWidth = 108.dp, maxHeight = 108.dp).clickableNoRipple(
                remember(feedItemAction) { { feedItemAction() } }
            ),
            dorraRoData.image
        )
        Spacer(Modifier.height(12.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Both facts take weight 1f, so they split what is left after the 12dp gap evenly: a
            // 300dp row gives each (300 - 12) / 2 = 144dp.
            DorraRoFact(
                modifier = Modifier.weight(1f),
                icon = R.drawable.baby_weight_24px,
                label = stringResource(R.string.baby_growth_weight),
                description = dorraRoData.weight
            )
            Spacer(Modifier.width(12.dp))
            DorraRoFact(
                modifier = Modifier.weight(1f),
                icon = R.drawable.baby_length_24px,
                label = stringResource(R.string.baby_growth_length),
                description = dorraRoData.length
            )
        }
        // This inner column fills the width and aligns start, so the list sits on the left edge
        // while everything above is centred.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(Modifier.height(12.dp))
            // No icon is passed, and a new UrlRequestHandler is created on each recomposition.
            IconTextList(
                icon = null,
                texts = dorraRoData.textList,
                onClick = UrlRequestHandler(
                    dorraRoData,
                    tracking
                )
            )
        }
    }
}
