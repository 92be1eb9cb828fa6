/*
 * Renders the detail page for one checklist item from a ChecklistItemDetailsState.
 * ChecklistItemDetailsScreen collects the view model's state and hands it to ScreenContent, which
 * builds a Scaffold whose top bar and body are lambdas built from that state. ItemDetailsContent
 * lays out the success case as a scrolling column: a sponsor card, an optional first article card,
 * a milestone list and an optional second article card. Each article card click records an
 * analytics event with the item id and the card's position, then opens the card's button URL.
 */
package nl24.baby.android.feature.checklist.itemdetails

import app.analytics.AnalyticsEvent
import app.analytics.TrackingLocal.trackingLocal as LocalTracking
import nl24.baby.android.R
import screen.TopAppBarLambda
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.composables.ArticleCard
import app.composables.ContentScaleShape
import app.composables.SponsorCard
import app.composables.MilestoneCard
import app.model.ArticleData
import nl24.baby.android.theme.TwentyFourBabyTheme

/**
 * Takes a ready state instead of a view model. TopAppBarLambda(state, navigateUp) is built and
 * called at once inside topBar, while the lambda from BodyLambda(state) is handed to Scaffold
 * uncalled, so Scaffold calls it with its inner padding.
 */
@Composable
fun ScreenContent(
    state: ChecklistItemDetailsState,
    navigateUp: NavigateUpFunction,
) {
    val primaryText = TwentyFourBabyTheme.colors.primaryText
    Scaffold(
        topBar = { TopAppBarLambda(state, navigateUp)() },
        containerColor = TwentyFourBabyTheme.colors.pageBackground,
        contentColor = primaryText,
        content = BodyLambda(state)
    )
}

/**
 * Each new uiState value recomposes the screen, and collectAsStateWithLifecycle only collects
 * while the lifecycle is at least STARTED.
 */
@Composable
fun ChecklistItemDetailsScreen(
    viewModel: ChecklistItemDetailsViewModel,
    navigateUp: NavigateUpFunction,
) {
    val state =
        viewModel.uiState.collectAsStateWithLifecycle().value
    ScreenContent(state, navigateUp)
}

/**
 * Accepts only SuccessState. The caller's modifier comes first in the chain, so any padding it
 * carries sits outside the background and the scroll.
 */
@Composable
fun ItemDetailsContent(
    modifier: Modifier,
    state: ChecklistItemDetailsState.SuccessState,
) {
    // These locals are read here, outside the click lambdas, because composition locals can only
    // be read during composition.
    val uriHandler = LocalUriHandler.current
    val tracking = LocalTracking.current
    val colors = TwentyFourBabyTheme.colors
    // The background comes before verticalScroll, so it fills the fixed viewport and stays put
    // while the content moves. The padding comes after, so the 24 dp vertical and 12 dp horizontal
    // inset scrolls with the items.
    Column(
        modifier =
            modifier
                .fillMaxSize()
                .background(
                    colors.circleBackground,
                    ContentScaleShape(contentScale = ContentScale.FillHeight)
                )
                .verticalScroll(rememberScrollState())
                .padding(vertical = 24.dp, horizontal = 12.dp),
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Shown first for every item, and its click always reports the checklist detail sponsor
        // event.
        SponsorCard(
            iconRes = R.drawable.sponsor_logo,
            textRes = R.string.sponsor_text,
            event = AnalyticsEvent.ChecklistDetailSponsorClick
        )
        // Rendered only when the item has a first card. The card's own fields map straight onto
        // ArticleData, and the rest get fixed blank or null values.
        state.checklistItem.cardOne?.let { card ->
            ArticleCard(
                values = PaddingValues(0.dp),
                articleData =
                    ArticleData(
                        cardId = "",
                        trackingKey = "",
                        day = 0,
                        title = card.title,
                        body = card.content,
                        bodyFull = null,
                        imageUrl = card.image,
                        label = card.label,
                        buttonLabel = card.buttonLabel,
                        buttonUrl = card.buttonUrl,
                        pelriVoId = null,
                        sponsorData = null,
                        authorData = null
                    ),
                // The clicked link is ignored; the card's own button URL is opened.
                onLinkClick = {
                    tracking.track(
                        AnalyticsEvent.ChecklistDetailCardClick(
                            id = state.checklistItem.id, number = 1
                        )
                    )
                    uriHandler.openUri(card.buttonUrl!!)
                },
                onPelriVoClick = EmptyStringCallback
            )
        }

        // Always rendered between the two cards, using the item's list title and entries.
        MilestoneCard(
            Modifier,
            state.checklistItem.contentListTitle,
            state.checklistItem.contentList
        )

        // Uses the same mapping as the first card. number = 2 in the click event lets analytics
        // tell the two cards apart.
        state.checklistItem.cardTwo?.let { card ->
            ArticleCard(
                values = PaddingValues(0.dp),
                articleData =
                    ArticleData(
                        cardId = "",
                        trackingKey = "",
                        day = 0,
                        title = card.title,
                        body = card.content,
                        bodyFull = null,
                        imageUrl = card.image,
                        label = card.label,
                        buttonLabel = card.buttonLabel,
                        buttonUrl = card.buttonUrl,
                        pelriVoId = null,
                        sponsorData = null,
                        authorData = null
                    ),
                onLinkClick = {
                    tracking.track(
                        AnalyticsEvent.ChecklistDetailCardClick(
                            id = state.checklistItem.id, number = 2
                        )
                    )
                    uriHandler.openUri(card.buttonUrl!!)
                },
                onPelriVoClick = EmptyLinkCallback
            )
        }
    }
}
