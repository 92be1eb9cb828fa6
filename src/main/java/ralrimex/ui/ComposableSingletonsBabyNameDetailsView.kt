/*
 * Provides shared composable lambdas for the name details screen: a back icon and a share icon,
 * both tinted with the primary text color, and two fixed previews of BabyNameDetailsView. Each
 * lambda is stored once in the object, so every use gets the same instance. Both previews pass
 * do-nothing callbacks, so clicks in them have no effect. One preview shows the loading state and
 * the other a loaded sample record.
 */
package ralrimex.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.ralrimex.state.Gender
import app.ralrimex.state.NameDetailsState
import model.NameStats.Result.NameStatsDetail
import nl24.baby.android.R
import theme.AppTheme
import util.ListUtils

object ComposableSingletonsBabyNameDetailsView {
    val detailsIcon = @Composable {
        Icon(
            painter = painterResource(R.drawable.ic_back),
            contentDescription = stringResource(R.string.content_description_general_back),
            tint = AppTheme.colors.primaryText,
        )
    }

    val detailsShareIcon = @Composable {
        // Uses the Material Share vector rather than a drawable resource, unlike the back icon.
        Icon(
            imageVector = Icons.Default.Share,
            contentDescription = stringResource(R.string.action_share),
            tint = AppTheme.colors.primaryText,
        )
    }

    /**
     * The loading state carries no data, so only the callbacks are supplied.
     */
    val detailsPreview = @Composable {
        BabyNameDetailsView(
            nameDetailsState = NameDetailsState.Loading,
            onFavoriteClicked = EmptyStringCallback,
            onInvitePartnerClick = EmptyAction,
        )
    }

    /**
     * The sample has a popularity rank of 50 against a max of 80. Its year counts hold one entry,
     * built with ListUtils.toSingletonList, with a count of 0 and a progress of 46.
     */
    val detailsSamplePreview = @Composable {
        BabyNameDetailsView(
            nameDetailsState = NameDetailsState.Loaded(
                NameStatsDetail(
                    id = "anId",
                    name = "Matilda",
                    gender = Gender.Girl,
                    links = emptyList(),
                    fillerTexts = emptyList(),
                    meaning = "",
                    desc = "",
                    trivia = "trivia",
                    popularity = NameStatsDetail.Popularity(
                        rank = 50,
                        max = 80,
                        year = 2023,
                    ),
                    yearCounts = ListUtils.toSingletonList(
                        NameStatsDetail.YearCount(
                            count = 0,
                            progress = 46,
                            year = 2023,
                        ),
                    ),
                ),
            ),
            onFavoriteClicked = EmptyStringCallbackSecond,
            onInvitePartnerClick = NoOpAction2,
        )
    }
}
