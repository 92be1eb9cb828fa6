package app.ui.compose

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import app.chart.DefaultChartEntryModel
import app.model.FeedHeaderContent
import app.model.StageItem

/**
 * Draws the screen from hand-built sample state only, so nothing is loaded and every render shows
 * the same stage, ad, sponsor and milestone content.
 */
object PreviewLambda {
    @Composable
    operator fun invoke() {
        // Every callback is a shared singleton that ignores its arguments, so taps, page changes
        // and ad events do nothing here, and scrollProvider always reports 0.
        FeedHeaderDetailsView(
            state = FeedHeaderDetailsState(
                loadState = FeedHeaderDetailsState.LoadState2.DONE,
                index = 0,
                items = DefaultChartEntryModel.toSingletonList(
                    StageItem.PregnantStage(
                        stageId = "1",
                        timeUnit = StageItem.TimeUnit2.Week(24),
                        weeksRange = 0,
                        developmentInfo = StageItem.StageInfo.DevelopmentInfo(
                            id = "",
                            title = "Groeien is leuk",
                            description = "Kijk je kleintje eens groeien!"
                        ),
                        fruitInfo = StageItem.StageInfo.FruitInfo(
                            id = "",
                            name = "Peer",
                            description = "Kleine aardappel",
                            size = "1.8",
                            weight = "2.4"
                        ),
                        periodInfo = StageItem.StageInfo.PeriodInfo(
                            id = "",
                            title = "Deze week",
                            description = "Je lichaam kan al langzaam veranderen. Misselijkheid kan tot een hoogtepunt komen",
                            tipsDescription = ""
                        )
                    )
                ),
                content = FeedHeaderContent(
                    ad = FeedHeaderContent.Ad(
                        buttonTxt = "Learn More",
                        link = "https://example.com/ad",
                        description = "This is an ad for baby products.",
                        img = "https://example.com/ad.jpg",
                        name = "Amazing Baby Products"
                    ),
                    sponsor = FeedHeaderContent.Sponsor(
                        id = "sponsor123",
                        img = "https://example.com/sponsor.jpg",
                        name = "Sponsor Name"
                    ),
                    text = "Welcome to your pregnancy journey!",
                    items = FeedHeaderContent.Items(
                        title = "Important Milestones",
                        items = listOf(
                            "First Ultrasound",
                            "Baby's Heartbeat",
                            "Feeling Kicks"
                        )
                    ),
                    before = "Before this week...",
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
