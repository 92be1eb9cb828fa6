/*
 * Renders a paged onboarding screen inside a Scaffold whose top bar shows the text from textRes
 * and a back control wired to onClose. The pager's page count and the dot indicator both come from
 * screenState.onboardingPages. The buttons below the pager depend on the pager's current page and
 * on whether a partner name is set. Loading and error overlays are driven by flags on screenState.
 * Every user action goes out through the callback parameters, and the view keeps no state of its
 * own beyond the pager position and a coroutine scope for paging animations.
 */
package app.mainview

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import app.composables.ActionButton
import app.composables.ErrorPrompt
import app.composables.SecondaryActionButton
import app.composables.semiTransparentLoading
import app.onboarding.OnboardingState
import app.theme.TwentyFourBabyTheme
import kotlinx.coroutines.launch

/**
 * The opt-in is required because CenterAlignedTopAppBar and
 * TopAppBarDefaults.centerAlignedTopAppBarColors are experimental Material 3 APIs.
 */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
fun OnboardingView(
    modifier: Modifier = Modifier,
    @StringRes textRes: Int,
    screenState: OnboardingState,
    onProceed: () -> Unit,
    onInvitePartner: () -> Unit,
    onErrorDismiss: () -> Unit,
    onClose: () -> Unit
) {
    // The Scaffold's container takes the same primary color as the top bar, so the bar and the
    // body read as one surface.
    val theme = TwentyFourBabyTheme.colors
    Scaffold(
        modifier,
        topBar = {
            CenterAlignedTopAppBar(
                title = { OnboardingTitle(textRes) },
                navigationIcon = { BackButtonContent(onClose) },
                colors = TopAppBarDefaults.centerAlignedTopAppBarColors(
                    containerColor = TwentyFourBabyTheme.colors.primary
                )
            )
        },
        containerColor = theme.primary,
        content = { paddingValues: PaddingValues ->
            val onboardingPages = screenState.onboardingPages

            val pagerState = rememberPagerState(
                pageCount = { screenState.onboardingPages.size }
            )
            val coroutineScope = rememberCoroutineScope()

            Box(
                modifier = Modifier.padding(paddingValues),
                contentAlignment = Alignment.TopStart
            ) {
                // This column fills the padded area, stacking the pager above the controls.
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // With weight(1f) the pager is measured after the controls column and gets
                    // only the height left over, which keeps the buttons pinned to the bottom.
                    HorizontalPager(
                        modifier = Modifier.weight(1f),
                        state = pagerState
                    ) {
                        // The lambda argument is the index of the page being composed, passed with
                        // the whole state so the page can look up its own content.
                        OnboardingPage(screenState, it)
                    }
                    Column(
                        modifier = Modifier.padding(12.dp),
                        verticalArrangement = Arrangement.Bottom,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // This is true when partnerName is non-null and non-blank. In that case
                        // the last page shows a single finish button and no invite action.
                        val showPartnerInvitationButton: Boolean =
                            !screenState.partnerName.isNullOrBlank()

                        // This applies to every page before the last when no partner name is set.
                        // The 60dp gap stands in for the extra invite button that appears on the
                        // last page in that case, so the pager's height shifts less when the user
                        // arrives there.
                        if(pagerState.currentPage != onboardingPages.lastIndex && !showPartnerInvitationButton) {
                            Spacer(Modifier.fillMaxWidth().height(60.dp))
                        }
                        // Page selector
                        Row(
                            modifier = Modifier.fillMaxWidth().padding(vertical = 12.dp),
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.Top
                        ) {
                            // One dot is drawn per page. With an empty page list no dots appear,
                            // and since lastIndex is then -1 while currentPage is 0, the "next"
                            // branch below is the one shown.
                            for (index in onboardingPages.indices) {
                                // The dot for the current page takes the tertiary color and all
                                // other dots take the separator color. The colors follow swipes as
                                // well as button taps.
                                val color = if (pagerState.currentPage == index) {
                                    TwentyFourBabyTheme.colors.tertiary
                                } else {
                                    TwentyFourBabyTheme.colors.separator
                                }

                                // Padding is applied before clip, background and size, so each dot
                                // is an 8dp filled circle with 8dp of empty space on either side.
                                Box(
                                    Modifier
                                        .padding(horizontal = 8.dp, vertical = 0.dp)
                                        .clip(CircleShape)
                                        .background(color)
                                        .size(8.dp)
                                )
                            }
                        }

                        // Finishing is offered only on the last page; every earlier page gets a
                        // "next" button instead.
                        if (pagerState.currentPage == onboardingPages.lastIndex) {
                            if (showPartnerInvitationButton) {
                                // With a partner name present, finishing is the only action.
                                ActionButton(
                                    modifier = Modifier.fillMaxWidth(),
                                    onClick = onProceed,
                                    text = stringResource(R.string.onboarding_action_finish),
                                    enabled = true
                                )
                            } else {
                                // Without a partner, also offer to invite one
                                Column(
                                    modifier = Modifier.fillMaxWidth(),
                                    verticalArrangement = Arrangement.spacedBy(12.dp),
                                    horizontalAlignment = Alignment.Start
                                ) {
                                    // Finish is shown in secondary style here, leaving the
                                    // full-width primary button for the invite action.
                                    SecondaryActionButton(
                                        onClick = onProceed,
                                        text = stringResource(R.string.onboarding_action_finish)
                                    )
                                    // This primary button only forwards the tap to
                                    // onInvitePartner.
                                    ActionButton(
                                        modifier = Modifier.fillMaxWidth(),
                                        onClick = { onInvitePartner() },
                                        text = stringResource(R.string.onboarding_invitation),
                                        enabled = true,
                                        icon = R.drawable.ic_shared
                                    )
                                }
                            }
                        } else {
                            // This button moves the pager forward by one page. It is shown only on
                            // pages before the last.
                            ActionButton(
                                modifier = Modifier.fillMaxWidth(),
                                onClick = {
                                    coroutineScope.launch {
                                        // animateScrollToPage is a suspend call, so it runs in the
                                        // remembered scope. The target is capped at the last
                                        // index; for example, with three pages a tap on page 1
                                        // goes to 2, and a target of 3 would be capped back to 2.
                                        pagerState.animateScrollToPage(
                                            (pagerState.currentPage + 1).coerceAtMost(screenState.onboardingPages.lastIndex)
                                        )
                                    }
                                },
                                text = stringResource(R.string.onboarding_action_next),
                                enabled = true
                            )
                        }
                    }
                }
                // Placed after the Column in the Box, the loading layer draws over the pager and
                // the buttons.
                if (screenState.isLoading) semiTransparentLoading(Modifier.fillMaxSize())
                // The prompt shows for as long as this flag is true. Its done action only calls
                // onErrorDismiss, so the view itself never hides it.
                if (screenState.settingsCreationError) {
                    ErrorPrompt(
                        errorMessage = stringResource(R.string.onboarding_error),
                        onDone = onErrorDismiss
                    )
                }
            }
        }
    )
}
