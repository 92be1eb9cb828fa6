/*
 * Renders FeedHeaderDetailsView with a fixed, fully loaded state and callbacks that do nothing.
 * The state holds one PregnantStage header, wrapped by DefaultChartEntryModel.toSingletonList and
 * carrying development, fruit and period info. It also holds header content with an ad, a sponsor,
 * a milestone item list and before and after text. Every callback is one of this package's
 * singleton function objects, so no new callback lambdas are created when this runs.
 */
package app.ui.compose

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import app.chart.DefaultChartEntryModel
import app.model.FeedHeaderContent
import app.model.StageItem

/**
 * An object with a composable invoke operator, so FeedHeaderDetailsSingletons.previewLambda can
 * call it like a plain function.
 */
object PreviewLambda {
    @Composable
    operator fun invoke() {
        // With loadState DONE, selectedIndex 0 points at the only entry in headers. ZeroSupplier
        // always reports a scroll of 0, every other callback discards its arguments, and a fresh
        // SnackbarHostState is built on each call, so using the rendered screen changes nothing.
        FeedHeaderDetailsView(
            state = FeedHeaderDetailsState(
                loadState = FeedHeaderDetailsState.LoadState2.DONE,
                selectedIndex = 0,
                headers = DefaultChartEntryModel.toSingletonList(
                    StageItem.PregnantStage(
                        "1",
                        StageItem.TimeUnit.Week(24),
                        0,
                        StageItem.StageInfo.DevelopmentInfo(
                            "",
                            "Groeien is leuk",
                            "Kijk je kleintje eens groeien!"
                        ),
                        StageItem.StageInfo.FruitInfo(
                            "",
                            "Peer",
                            "Kleine aardappel",
                            "1.8",
                            "2.4"
                        ),
                        StageItem.StageInfo.PeriodInfo(
                            "",
                            "Deze week",
                            "Je lichaam kan al langzaam veranderen. Misselijkheid kan tot een hoogtepunt komen",
                            ""
                        )
                    )
                ),
                content = FeedHeaderContent(
                    FeedHeaderContent.Ad(
                        "Learn More",
                        "https://example.com/ad",
                        "This is an ad for baby products.",
                        "https://example.com/ad.jpg",
                        "Amazing Baby Products"
                    ),
                    FeedHeaderContent.Sponsor(
                        "sponsor123",
                        "https://example.com/sponsor.jpg",
                        "Sponsor Name"
                    ),
                    "Welcome to your pregnancy journey!",
                    FeedHeaderContent.Items(
                        "Important Milestones",
                        listOf(
                            "First Ultrasound",
                            "Baby's Heartbeat",
                            "Feeling Kicks"
                        )
                    ),
                    "Before this week...",
                    after = "After this week..."
                )
            ),
            snackbarHostState = SnackbarHostState(),
            scrollProvider = ZeroSupplier,
            onIndexChange = IntIgnorer,
            onInfoPageChange = BlockItemHandler,
            onDevelopmentButtonClick = PageHandler,
            onPeriodButtonClick = PeriodHandler,
            onAdShown = AdShownListener,
            onAdClick = AdClickListener,
            onBackClick = UnitAction
        )
    }
}
