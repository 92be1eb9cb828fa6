/*
 * Top app bar for topic details: the shared title, a close button as navigation icon and a share
 * button among the actions, with the theme's primary color as container color.
 */
package app.topic.details

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import nl24.baby.android.activity.main.fragment.topic_detail.PopBackOrFinish
import nl24.baby.android.activity.main.fragment.topic_detail.ShareTopicAction
import nl24.baby.android.feature.topic.details.TopicDetailsSlots
import nl24.baby.android.theme.TwentyFourBabyTheme

/**
 * The opt-in is needed because TopAppBar and its defaults are marked experimental in Material3.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable fun FeedSlotCallbackG(onClose: PopBackOrFinish, uiState: TopicDetailsState, onTopicShare: ShareTopicAction
) {
    TopAppBar(
        title = TopicDetailsSlots.titleContent,
        navigationIcon = { FeedSlotCallbackD(onClose) },
        actions = { FeedSlotCallbackF(uiState, onTopicShare) },
        colors = TopAppBarDefaults.centerAlignedTopAppBarColors(TwentyFourBabyTheme.colors.primary)
    )
}
