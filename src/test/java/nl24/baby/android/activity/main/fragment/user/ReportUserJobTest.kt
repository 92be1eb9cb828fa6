package app.report.data

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import community.StandIn
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J48: report another user to the server; block and unblock a user on this device (the forum hides blocked authors). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReportUserJobTest {
    private val standIn = StandIn()

    @After fun stop() = standIn.close()

    private fun repository(token: String?) = DefaultReportRepository(
        standIn.client(token),
        ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("blocked", Context.MODE_PRIVATE),
    )

    @Test
    fun reportingAUserIsAccepted() = runBlocking {
        val (token, _) = standIn.signUp("reporter@example.org")
        val (_, other) = standIn.signUp("reported@example.org")
        assertTrue(repository(token).reportUser(other))
    }

    @Test
    fun aRefusedReportAnswersFalse() = runBlocking {
        val (token, me) = standIn.signUp("reporter@example.org")
        assertFalse(repository(token).reportUser("no-such-user"))
        assertFalse(repository(token).reportUser(null))
        assertFalse(repository(null).reportUser(me))
    }

    @Test
    fun aBlockedUserStaysBlockedUntilUnblocked() {
        val blocked = repository(null)
        assertFalse(blocked.isEnabled("user-1"))
        assertTrue(blocked.isSynced("user-1"))
        assertFalse(blocked.isSynced("user-1"))
        assertTrue(blocked.isReported("user-1"))
        assertTrue(blocked.isBlocked("user-1"))
        assertFalse(blocked.isEnabled("user-1"))
        assertFalse(blocked.isEnabled(null))
    }
}
