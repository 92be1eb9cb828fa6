/*
 * Holds two fixed composable lambdas. One is a full-size semi-transparent loading overlay; the
 * other is a full-size share-link view with default screen state and callbacks that do nothing.
 */
package app.friends

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.composables.semiTransparentLoading
import invitation.CreateInvitationScreenState

object ShareFriendshipLinkComposables {
    /**
     * The AnimatedVisibilityScope receiver lets this lambda be passed directly as
     * AnimatedVisibility content.
     */
    val animatedVisibilityContent: @Composable AnimatedVisibilityScope.() -> Unit = {
        semiTransparentLoading(modifier = Modifier.fillMaxSize())
    }

    val shareLinkContent = @Composable {
        ShareFriendshipLinkView(
            modifier = Modifier.fillMaxSize(),
            screenState = CreateInvitationScreenState(),
            onCreateShareLinkClicked = NoOpAction,
            onErrorSeen = NoOpCallback,
        )
    }
}
