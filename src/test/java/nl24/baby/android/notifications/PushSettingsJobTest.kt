package nl24.baby.android.notifications

import android.app.Application
import androidx.core.app.NotificationManagerCompat
import androidx.test.core.app.ApplicationProvider
import app.image.ItemRepository
import app.model.Result
import app.network.ApolloHolder
import community.StandIn
import diary.repository.NotificationSettingsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** J64: the push-settings screen loads the user's flags; switching chat messages off is stored on the server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PushSettingsJobTest {
    private val standIn = StandIn()

    @After fun stop() = standIn.close()

    @Test
    fun switchingChatMessagesIsStoredOnTheServer() {
        val (me, _) = standIn.signUp("me@example.org")
        ApolloHolder.apolloClient = standIn.client(me)
        val repository = NotificationSettingsRepository(standIn.client(me))
        val model = NotificationsViewModel(
            Dispatchers.IO,
            NotificationManagerCompat.from(ApplicationProvider.getApplicationContext()),
            repository,
            ItemRepository(ApolloHolder),
        )
        val loaded = waitFor(model) { it is NotificationsUiState.LoadedState } as NotificationsUiState.LoadedState
        val before = loaded.notifications.notifyNewChatMessage

        model.toggleChatMessage()
        waitFor(model) { (it as NotificationsUiState.LoadedState).notifications.notifyNewChatMessage != before }

        val stored = runBlocking { repository.findAll() }
        assertTrue(stored is Result.Success)
        assertEquals(!before, (stored as Result.Success).data.notifyNewChatMessage)
    }

    private fun waitFor(model: NotificationsViewModel, done: (NotificationsUiState) -> Boolean): NotificationsUiState {
        val until = System.currentTimeMillis() + 10_000
        while (!done(model.state.value) && System.currentTimeMillis() < until) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        assertTrue("state: ${model.state.value}", done(model.state.value))
        return model.state.value
    }
}
