package nl24.baby.android.tools

import android.app.Application
import app.ads2.RemoteConfigHelperImpl
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J59: the tools hub shows the tools that remote config turns on (here its defaults, with no server), read by the hub's own loader. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ToolsHubJobTest {
    @Test
    fun theHubShowsTheToolsThatRemoteConfigTurnsOn() {
        val fragment = ToolsFragment()
        fragment.remoteConfigHelper = RemoteConfigHelperImpl()
        assertEquals(false, fragment.ralriMexEnabled.value)

        runBlocking { RemoteFlagLoader(fragment).load() }

        val shown = listOf(fragment.ralriMexEnabled, fragment.babyCardsEnabled, fragment.checklistEnabled, fragment.libraryEnabled)
        assertEquals(listOf(true, true, true, true), shown.map { it.value })
    }
}
