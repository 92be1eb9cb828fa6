package app.locale

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.ads2.LocaleSettings
import app.model.input.UserLocale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The region-switch alert (MainActivity's locale listener): the account's region goes to the app locale
 * through LocaleSettings; when the device answers another supported region, listeners hear it once.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "de-rDE")
class AppLocaleManagerTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    // As DependencyContainer branches 11 to 14 build it.
    private val preferences = context.getSharedPreferences("nl24.baby.android.utils.LOCALE_PROMPT_PREFERENCES", 0)
    private val settings = LocaleSettings()
    private val manager = AppLocaleManager(settings, LocaleMapper(), preferences)

    @Test
    fun accountRegionThatTheDeviceDoesNotRunIsOfferedOnce() {
        val heard = mutableListOf<SupportedLocale>()
        manager.addListener { heard += it }

        settings.locale = UserLocale.NL_NL
        settings.locale = UserLocale.NL_BE

        assertEquals(listOf(SupportedLocale.GERMAN), heard)
        assertTrue(preferences.getBoolean("hadConflictingApplicationLocale", false))

        // A listener added while the conflict is pending hears it at once; after it is cleared, nobody does.
        val late = mutableListOf<SupportedLocale>()
        manager.addListener { late += it }
        manager.clearConflictingLocale()
        manager.addListener { late += it }
        assertEquals(listOf(SupportedLocale.GERMAN), late)
    }

    @Test
    @Config(qualifiers = "en-rUS")
    fun systemLocaleOutsideTheRegionsFallsBackToDutch() {
        assertEquals(SupportedLocale.DUTCH, manager.matchSystemLocale())
    }
}
