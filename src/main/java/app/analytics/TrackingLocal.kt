package app.analytics

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

object TrackingLocal {
    /**
     * Without a provider, events only print. Replacing the value recomposes everything below it.
     */
    val trackingLocal: ProvidableCompositionLocal<Tracking> = staticCompositionLocalOf { LoggingTracking() }
}
