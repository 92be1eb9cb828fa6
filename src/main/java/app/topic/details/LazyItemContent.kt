/*
 * Draws the Error item inside a lazy list and wires its click to onAction.
 */
package app.topic.details

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import draberen.settings.ui.CreatePartnerInvitationReference
import nl24.baby.android.feature.topic.details.Error

internal class LazyItemContent(val onAction: CreatePartnerInvitationReference) : @Composable
LazyItemScope.() -> Unit {
    @Composable
    override operator fun invoke(scope: LazyItemScope) {
        // Keyed on onAction, so the same click lambda survives recomposition until onAction
        // changes.
        val onClick = remember(onAction) { { onAction() } }
        Error(onClick)
    }
}
