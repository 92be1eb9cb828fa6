package nl24.baby.android

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.GraphQLServer

/**
 * Starting the app from its launcher with no stored token: MainActivity hands over to
 * MainComposeActivity, which shows the onboarding screen.
 */
@RunWith(RobolectricTestRunner::class)
class LauncherStartTest {
    @Test
    fun launcherWithoutTokenShowsOnboarding() {
        GraphQLServer.start(AppStart.PORT).use {
            val screen = AppStart.launchApp()
            assertEquals("nl24.baby.android.ui.view.MainComposeActivity", screen.javaClass.name)
            assertTrue(AppStart.visibleText(screen).isNotEmpty())
        }
    }
}
