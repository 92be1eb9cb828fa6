/*
 * An effect that resets dislikes through the RalriMex repository, with no change to state or
 * loading.
 */
package app.ralrimex

import nl24.baby.android.ui.view.ralrimex.RalriMexSettingsViewModel

suspend fun ConfirmResetSwipeEffect(model: RalriMexSettingsViewModel) {
    model.ralriMexRepository.resetDislikes()
}
