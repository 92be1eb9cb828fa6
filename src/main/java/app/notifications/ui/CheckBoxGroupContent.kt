/*
 * Lays out the notification settings as five titled blocks, each made by calling Show with a
 * string resource title and a content lambda that renders one settings section. The constructor
 * only holds the screen state and the callbacks. Each callback goes to exactly one section,
 * screenState goes to all five, and nothing is stored or changed here.
 */
package app.notifications.ui

import androidx.compose.runtime.Composable
import app.composables.ComposableSlot
import app.image.ChildProfile
import nl24.baby.android.R
import nl24.baby.android.notifications.EmailSettingsSection
import nl24.baby.android.notifications.NewsletterSettingsSection
import nl24.baby.android.notifications.NotificationsUiState
import nl24.baby.android.notifications.OtherSettingsSection
import nl24.baby.android.notifications.PushSettingsSection

/** Shows the notification settings sections as checkbox groups. */
internal class CheckBoxGroupContent(
    private val screenState: NotificationsUiState,
    private val reminderHandler: ToggleForumTopicsFunction,
    private val pushHandler: ToggleForumMessagesFunction,
    private val emailHandler: ToggleForumRepliesFunction,
    private val smsHandler: ToggleForumLikeFunction,
    private val digestHandler: ToggleFeedWeeklyFunction,
    private val pushToggle: ToggleFeedDailyFunction,
    private val emailToggle: () -> Unit,
    private val smsToggle: () -> Unit,
    private val digestToggle: () -> Unit,
    private val reminderToggle: () -> Unit,
    private val marketingToggle: () -> Unit,
    private val onNavigate: (ChildProfile) -> Unit,
) {

    /**
     * invoke is an extension on ComposableSlot, so it can only be called where a ComposableSlot
     * receiver is in scope.
     */
    @Composable
    operator fun ComposableSlot.invoke() {

        Show(
            title = R.string.settings_newsletter_title,
        ) {

            NewsletterSettingsSection(
                screenState = screenState,
                reminderHandler = reminderHandler,
                pushHandler = pushHandler,
                emailHandler = emailHandler,
                smsHandler = smsHandler,
            )
        }
        Show(
            title = R.string.settings_email,
        ) {

            EmailSettingsSection(screenState, digestHandler, pushToggle)
        }
        Show(
            title = R.string.settings_pushbericht,
        ) {

            // All four arguments share the type () -> Unit, so only the argument names keep each
            // toggle with its row; swapping two would still compile.
            PushSettingsSection(
                screenState = screenState,
                emailToggle = emailToggle,
                smsToggle = smsToggle,
                digestToggle = digestToggle,
                reminderToggle = reminderToggle,
            )
        }
        Show(
            title = R.string.settings_other,
        ) {

            OtherSettingsSection(screenState, marketingToggle)
        }
        Show(
            title = R.string.settings_section_newsletter,
        ) {

            // run makes the new instance the dispatch receiver, so its member extension invoke can
            // bind to the CheckBoxSectionScope receiver that this content lambda must provide. The
            // instance is built anew on every composition of this block.
            CheckBoxSectionContent(screenState, onNavigate).run { invoke() }
        }
    }
}
