package nl24.baby.android.tools

import android.app.Application
import app.ads2.RemoteConfigHelperImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** J59: the tools hub shows the tools that remote config turns on (here its defaults, with no server), read by the hub's own loader. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ToolsHubJobTest {
    @Test
    fun theHubShowsTheToolsThatRemoteConfigTurnsOn() {
        val fragment = ToolsFragment()
        fragment.remoteConfigHelper = RemoteConfigHelperImpl()
        assertEquals(false, fragment.ralriMexEnabled.value)

        // On the main thread, as the fragment's lifecycle scope runs it.
        val job = CoroutineScope(Dispatchers.Unconfined).launch(start = CoroutineStart.UNDISPATCHED) { RemoteFlagLoader(fragment).load() }
        repeat(20) { if (!job.isCompleted) ShadowLooper.idleMainLooper() }
        assertTrue(job.isCompleted)

        val shown = listOf(fragment.ralriMexEnabled, fragment.babyCardsEnabled, fragment.checklistEnabled, fragment.libraryEnabled)
        assertEquals(listOf(true, true, true, true), shown.map { it.value })
    }
}
