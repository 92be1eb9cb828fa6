/*
 * Renders the onboarding flow in Compose: `OnboardingScreen` collects the view model's state,
 * starts two one-time effects and hands the state plus click and page callbacks to
 * `OnboardingView`. `OnboardingView` chooses the content by state type. A loaded state gets a
 * horizontal pager of `OnboardingItem` pages with register and login buttons below it. A refreshed
 * state gets a centred progress spinner, and any other state draws nothing. The pager reports its
 * current page back through `onPageChanged`, so the view model learns which page is visible.
 */
package app.onboarding2

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.HorizontalPagerIndicator
import com.google.accompanist.pager.rememberPagerState
import app.composables.ActionButton
import app.ui.navigation.NavigateToFirstRouteAction
import nl24.baby.android.R
import nl24.baby.android.theme.TwentyFourBabyTheme as Theme
import nl24.baby.android.ui.view.onboarding.LoginClickLambda
import nl24.baby.android.ui.view.onboarding.OnboardingScreenEffect
import nl24.baby.android.ui.view.onboarding.OnboardingState
import nl24.baby.android.ui.view.onboarding.PageChangedLambda
import nl24.baby.android.ui.view.onboarding.SignUpClickLambda
import nl24.baby.android.ui.view.onboarding.OnboardingViewModel

/**
 * Setting `minLines` to 2 reserves two lines of height even for one-line text, so the layout stays
 * the same height from page to page. The balanced break strategy evens out line lengths instead of
 * leaving a short last line.
 */
@Composable
fun MultilineContent(modifier: Modifier, @StringRes stringRes: Int) {
    Text(modifier = modifier,
            text = stringResource(id = stringRes),
            textAlign = TextAlign.Center,
            color = Theme.colors.primaryText,
            minLines = 2,
            style = Theme.typography.bodyRegular1.copy(
                    lineBreak = LineBreak.Heading.copy(
                            strategy = LineBreak.Strategy.Balanced
                    )
            ))
}

/**
 * Same layout rules as `MultilineContent`, but it uses the heading typography instead of body
 * text.
 */
@Composable
fun MultilineTitle(modifier: Modifier, @StringRes stringRes: Int) {
    Text(modifier = modifier,
            text = stringResource(id = stringRes),
            textAlign = TextAlign.Center,
            color = Theme.colors.primaryText,
            minLines = 2,
            style = Theme.typography.headingH1.copy(
                    lineBreak = LineBreak.Heading.copy(
                            strategy = LineBreak.Strategy.Balanced
                    )
            ))
}

@OptIn(ExperimentalPagerApi::class)
@Composable
fun OnboardingPager(
        modifier: Modifier,
        pagerLambda: @Composable (Int, OnboardingItem) -> Unit,
        onPageChanged: (Int) -> Unit,
        items: List<OnboardingItem>
) {
    Column(
            modifier = modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start) {
        val pagerState = rememberPagerState()
        // `snapshotFlow` emits the current page once when the effect starts, and again only when
        // the value changes. For example, a swipe from 0 to 1 calls `onPageChanged(0)` and then
        // `onPageChanged(1)`, with no repeats. The effect is keyed on `pagerState`, so it restarts
        // only if a new state object is remembered.
        LaunchedEffect(pagerState) {
            snapshotFlow { pagerState.currentPage }.collect { onPageChanged(it) }
        }
        // The page count comes from `items.size`, and each page index reads `items[page]`. Weight
        // 1 gives the pager all the column height left over after the indicator and the 16dp
        // spacing.
        HorizontalPager(count = items.size,
                modifier = Modifier.weight(1f)
                        .fillMaxWidth()
                        .semantics { testTag = "onboardingPage" },
                state = pagerState,
                verticalAlignment = Alignment.CenterVertically) { page ->
            pagerLambda(page, items[page])
        }

        // This is the gap between indicator dots, which is twice the 8dp dot width.
        val size = 16.dp
        HorizontalPagerIndicator(pagerState = pagerState,
                modifier = Modifier.padding(horizontal = 24.dp, vertical = 0.dp)
                        .align(Alignment.CenterHorizontally)
                        .semantics { testTag = "pagerIndicator" },
                activeColor = Theme.colors.tertiary,
                inactiveColor = Theme.colors.separator,
                indicatorWidth = 8.dp,
                spacing = size)
    }
}

/**
 * The view model comes from Hilt by default. A caller or preview can pass its own instead.
 */
@Composable
fun OnboardingScreen(
        model: OnboardingViewModel = hiltViewModel(),
        navigateToFirstRoute: NavigateToFirstRouteAction
) {
    // Reading `state.value` during composition makes the screen recompose whenever the view model
    // emits a new state.
    val state = model.state.collectAsState()
    // The context is read here because a composition local can only be read in composable code,
    // not inside the effect's coroutine.
    val context = LocalContext.current
    // Both effects are keyed on `Unit`, so each runs once while the screen stays in composition.
    // Keeping them as separate effects gives each its own coroutine, so neither waits for the
    // other to return.
    LaunchedEffect(Unit) {
        OnboardingScreenEffect(model)()
    }
    LaunchedEffect(Unit) {
        onboardingRegistrationEffect(model, navigateToFirstRoute, context)
    }
    OnboardingView(state = state.value,
            onPageChanged = PageChangedLambda(model),
            onRegisterPressed = SignUpClickLambda(model),
            onLoginPressed = LoginClickLambda(model))
}

/**
 * The pager takes all height left after the button block. The buttons therefore stay pinned to the
 * bottom with 24dp side and bottom padding, and the gap between pager and buttons is `spacing`.
 */
@Composable
fun OnboardingVariantView(
        modifier: Modifier,
        state: OnboardingState,
        pagerLambda: @Composable (Int, OnboardingItem) -> Unit,
        onPageChanged: (Int) -> Unit,
        onRegisterPressed: () -> Unit,
        onLoginPressed: () -> Unit,
        spacing: Dp
) {
    Column(modifier = modifier.fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(spacing),
            horizontalAlignment = Alignment.Start) {
        OnboardingPager(Modifier.weight(1f), pagerLambda, onPageChanged, state.items)
        Column(
                modifier = Modifier.padding(start = 24.dp, top = 0.dp, end = 24.dp, bottom = 24.dp)
                        .fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalAlignment = Alignment.Start) {
            ActionButton(
                    modifier = Modifier.fillMaxWidth()
                            .semantics { testTag = "registerBtn" },
                    text = stringResource(id = R.string.button_register),
                    onClick = onRegisterPressed,
            )
            ActionButton(
                    modifier = Modifier.fillMaxWidth()
                            .semantics { testTag = "loginBtn" },
                    text = stringResource(id = R.string.button_login),
                    onClick = onLoginPressed
            )
        }
    }
}

@Composable
fun OnboardingView(
        state: OnboardingState, onPageChanged: (Int) -> Unit,
        onRegisterPressed: () -> Unit,
        onLoginPressed: () -> Unit
) {
    // Only `LoadedState` and `RefreshedState` produce content. Any other state leaves the screen
    // empty.
    when (state) {
        is OnboardingState.LoadedState -> {
            // The same `onboardingPage` test tag is also set on the pager and on each page, so a
            // lookup by that tag can match more than one node.
            OnboardingVariantView(modifier = Modifier.semantics { testTag = "onboardingPage" },
                    state = state,
                    pagerLambda = { page, item ->
                        OnboardingPage(page, item.imageRes, item.titleRes, item.contentRes)
                    },
                    onPageChanged = onPageChanged,
                    onRegisterPressed = onRegisterPressed,
                    onLoginPressed = onLoginPressed,
                    spacing = 32.dp)
        }

        is OnboardingState.RefreshedState -> {
            // The spinner is centred both ways inside a column that fills the screen.
            Column(modifier = Modifier.fillMaxSize()
                    .semantics { testTag = "loader" },
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally) {
                CircularProgressIndicator(
                        modifier = Modifier.semantics { testTag = "progressIndicator" },
                        color = Theme.colors.secondary)
            }
        }

        else -> {}
    }
}

/**
 * [titleRes] is drawn as a logo image on the first page and shown as a title text on the others.
 */
@Composable
fun OnboardingPage(
        page: Int,
        @DrawableRes imageRes: Int,
        titleRes: Int,
        @StringRes contentRes: Int
) {
    Column(
            modifier = Modifier.fillMaxWidth().semantics { testTag = "onboardingPage" },
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(24.dp)) {
        // `weight(1f, fill = false)` lets the image shrink to fit the height the title and text
        // leave over. It never stretches the image beyond its own size, so the text below it is
        // never pushed off the page.
        Image(painter = painterResource(id = imageRes),
                contentDescription = "onboarding image",
                modifier = Modifier.weight(1f, fill = false),
                contentScale = ContentScale.Fit)
        if (page == 0) {
            // On page 0, `titleRes` is passed to `painterResource`, so it must be a drawable
            // there. On all other pages it goes to `stringResource` and must be a string, which is
            // why it has no `@StringRes` annotation.
            Image(painter = painterResource(id = titleRes),
                    contentDescription = "onboarding logo",
                    modifier = Modifier.fillMaxWidth(),
                    contentScale = ContentScale.Fit)
        } else {
            MultilineTitle(modifier = Modifier.padding(horizontal = 24.dp, vertical = 0.dp).fillMaxWidth(),
                    stringRes = titleRes)
        }
        // The body text gets the same 24dp side padding as the title so that both lines of text
        // line up.
        MultilineContent(modifier = Modifier.padding(horizontal = 24.dp, vertical = 0.dp).fillMaxWidth(),
                stringRes = contentRes)
    }
}
