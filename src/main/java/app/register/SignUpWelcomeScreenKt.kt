/*
 * Composable that shows the welcome view at full screen size and passes the pregnancy,
 * wish-to-conceive and title callbacks through unchanged.
 */
package app.register

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.ui.navigation.NavigateToSecondRouteAction
import app.ui.navigation.NavigateUpOrRunAction
import app.ui.navigation.OnDueDateSelected
import app.ui.navigation.OnWishToConceiveSelected
import signup.SignUpWelcomeView

@Composable
fun SignUpWelcomeScreen(
    onPregnancySelected: OnDueDateSelected,
    onWishToConceiveSelected: OnWishToConceiveSelected,
    onChildSelected: NavigateToSecondRouteAction,
    onTitleClick: NavigateUpOrRunAction
) {
    // The child option is wrapped in a WelcomeActionLambda of kind 0, which ignores the date it is
    // given and runs the navigation action. Because remember is keyed on onChildSelected, the same
    // wrapper is kept across recompositions until a different action is passed.
    SignUpWelcomeView(
        modifier = Modifier.fillMaxSize(),
        onDueDateSelected = onPregnancySelected,
        onWishToConceive = onWishToConceiveSelected,
        onSkipToKid = remember(onChildSelected) { WelcomeActionLambda(onChildSelected, 0) },
        navigateUp = onTitleClick
    )
}
