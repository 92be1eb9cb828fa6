package nl24.baby.android.notifications

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import app.model.Result
import app.notifications.ui.NotificationsScreen
import community.StandIn
import java.time.Duration
import kotlinx.coroutines.runBlocking
import nl24.baby.android.AppStart
import nl24.baby.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J64: the push-settings screen loads the user's flags; a tap on its chat-messages row is stored on the server. */
@RunWith(RobolectricTestRunner::class)
class PushSettingsJobTest {
    private val standIn = StandIn(AppStart.PORT)

    @After fun stop() = standIn.close()

    @Test
    fun switchingChatMessagesIsStoredOnTheServer() {
        val (me, _) = standIn.signUp("me@example.org")
        val model = standIn.viewModel<NotificationsViewModel>(me)
        val screen = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        screen.setContent { NotificationsScreen(model, {}, {}) }
        val loaded = waitFor(model) { it is NotificationsUiState.LoadedState } as NotificationsUiState.LoadedState
        val before = loaded.notifications.notifyNewChatMessage

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        tap(screen, screen.getString(R.string.settings_chat_message))
        waitFor(model) { (it as NotificationsUiState.LoadedState).notifications.notifyNewChatMessage != before }

        val stored = runBlocking { model.notificationSettingsRepository.findAll() }
        assertTrue(stored is Result.Success)
        assertEquals(!before, (stored as Result.Success).data.notifyNewChatMessage)
    }

    /** Taps the screen's row that shows [label], as a finger would: the row's click action. */
    private fun tap(screen: ComponentActivity, label: String) {
        fun root(view: View): ViewRootForTest? = view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }
        val row = root(screen.window.decorView)!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true).single { node ->
            node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true
        }
        row.config[SemanticsActions.OnClick].action!!.invoke()
    }

    private fun waitFor(model: NotificationsViewModel, done: (NotificationsUiState) -> Boolean): NotificationsUiState {
        standIn.waitUntil { done(model.state.value) }
        assertTrue("state: ${model.state.value}", done(model.state.value))
        return model.state.value
    }
}
