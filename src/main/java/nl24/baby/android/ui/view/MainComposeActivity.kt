/*
 * Shows a device key screen in Compose and provides the injected tracking through a composition
 * local. When that screen completes, the activity tracks sign-up, opens MainActivity and finishes
 * itself, so Back does not return here. A theme choice on the screen sets the app locale instead,
 * and every resume reports a screen view.
 */
package nl24.baby.android.ui.view

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsSink
import app.analytics.Tracking
import app.analytics.AnalyticsEvent as TrackingEvent
import app.analytics.TrackingLocal
import app.locale.AppLocaleStore
import app.locale.Country
import app.model2.ThemeOption
import screens.DeviceKeyScreen
import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import nl24.baby.android.activity.main.MainActivity

@AndroidEntryPoint
class MainComposeActivity : app.injection.HiltMainComposeActivity() {
    @Inject lateinit var eventSender: AnalyticsSink

    @Inject lateinit var tracking: Tracking
    @Inject lateinit var localeManager: AppLocaleStore

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The Android ID is read on each onCreate, so a recreated activity reads it again.
        val deviceKey = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)

        setContent {
            CompositionLocalProvider(TrackingLocal.trackingLocal provides tracking) {
                // The second argument is the completion callback. The trailing lambda maps the
                // chosen ThemeOption to a Country and stores it as the locale; for example,
                // LightOption stores Country.BELGIAN.
                DeviceKeyScreen(deviceKey, {
                    tracking.track(TrackingEvent.SignUpCompleted)
                    startActivity(Intent(this, MainActivity::class.java))
                    finish()
                }) { selectedTheme ->
                    when (selectedTheme) {
                        is ThemeOption.SystemOption -> Country.GERMAN
                        is ThemeOption.LightOption -> Country.BELGIAN
                        is ThemeOption.DarkOption -> Country.DUTCH
                    }.let {
                        localeManager.setLocale(it)
                    }
                }
            }
        }
    }

    /**
     * This runs on every resume, not only on creation, so coming back from another activity logs
     * START again under this class's fully qualified name.
     */
    override fun onResume() {
        super.onResume()
        eventSender.trackScreen(
            AnalyticsEvent.START,
            MainComposeActivity::class.java.name,
        )
    }
}
