/*
 * Draws the sign-up success screen as a centred column holding a title, body text and a looping
 * animation, with a button pinned to the bottom. The Scaffold paints the theme's primary colour
 * behind everything. The Box lets the button sit on top of the column's area. A button click goes
 * straight to the navigate-to-main action passed in by the caller. The view keeps no state of its
 * own apart from the remembered animation.
 */
package signup

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.composables.ActionButton
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import app.theme.LocalColors
import app.theme.getColors
import app.theme.getTypography
import nl24.baby.android.R
import nl24.baby.android.ui.view.NavigateToMainAction

@Composable
internal fun SignUpSuccessView(
    modifier: Modifier,
    onSignUpCompleted: NavigateToMainAction
) {
    // The Scaffold's paddings are applied to the inner Box so the content stays clear of the
    // insets it reports.
    Scaffold(
        modifier = modifier,
        containerColor = LocalColors.current.primary
    ) { paddings ->
        Box(
            modifier = Modifier
                .padding(paddings)
                .fillMaxSize()
        ) {
            // The column only fills the width, so its children stack from the top. There is a 24dp
            // gap between each pair of children, including after the leading Spacer.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = 24.dp
                    ),
                verticalArrangement = Arrangement.spacedBy(24.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The composition loads asynchronously and is remembered across recompositions.
                // Until it is ready, image.value is null and the 250dp area stays blank.
                val image = rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.image_home_signup_success))

                // Together with the column's 24dp spacing, this places the title 72dp below the
                // top (48 + 24).
                Spacer(modifier = Modifier.height(48.dp))

                Text(
                    text = stringResource(R.string.top_title_signup_success),
                    color = getColors().primaryText,
                    style = getTypography().titleStyle
                )
                Text(
                    text = stringResource(R.string.body_signup_success),
                    color = getColors().primaryText,
                    textAlign = TextAlign.Center,
                    style = getTypography().bodyStyle
                )

                // Crop scaling fills the full-width 250dp box and trims the animation's edges
                // rather than leaving gaps.
                LottieAnimation(
                    composition = image.value,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(250.dp),
                    // repeat indefinitely
                    iterations = Int.MAX_VALUE,
                    contentScale = ContentScale.Crop,
                )
            }
            // The Box reserves no space for this button, so on short screens it can overlap the
            // end of the column.
            ActionButton(
                onClick = onSignUpCompleted,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(24.dp)
                    .align(Alignment.BottomCenter),
                text = stringResource(R.string.action_signup_success)
            )
        }
    }
}
