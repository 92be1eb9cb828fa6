/*
 * Renders one checkbox per entry in screenState.children, checked from that entry's newsletter
 * flag; a click passes the entry to the handler.
 */
package app.notifications.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import app.composables.CheckBoxSectionScope
import app.image.ChildProfile
import nl24.baby.android.R
import nl24.baby.android.notifications.NotificationsUiState

/** Show checkbox rows for each child. */
internal class CheckBoxSectionContent(
    private val screenState: NotificationsUiState,
    private val toggleHandler: (ChildProfile) -> Unit,
) {

    @Composable
    operator fun CheckBoxSectionScope.invoke() = screenState.children.forEach {
        // A Pregnancy falls back to the default string only when its name is null, and a Starchild
        // always shows the default string.
        CheckBox(
            label = when (it) {
                is ChildProfile.Child -> it.name
                is ChildProfile.Pregnancy -> it.name ?: stringResource(R.string.default_pregnancy_name)
                is ChildProfile.Starchild -> stringResource(R.string.default_starchild_name)
            },
            isChecked = it.newsletter,
            onClick = remember(toggleHandler, it) {
                // Keyed on the handler and the profile, so a new action is built only when either
                // of them changes.
                InvokeHandlerAction(
                    handler = toggleHandler,
                    item = it,
                )
            },
        )
    }
}
