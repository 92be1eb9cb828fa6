/*
 * Shares one Tracking through a Compose static composition local: composables read it through
 * current, and callers install a different sink with provides.
 */
package app.analytics

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf

object TrackingLocal {
    /**
     * Without a provider the default is a new LoggingTracking. Because the local is static,
     * changing the provided value recomposes the whole provided subtree rather than only the
     * readers.
     */
    val trackingLocal: ProvidableCompositionLocal<Tracking> = staticCompositionLocalOf { LoggingTracking() }

    /** The screens read and provide the local through the object itself. */
    val current: Tracking
        @Composable @ReadOnlyComposable get() = trackingLocal.current

    /**
     * The infix form allows writing TrackingLocal provides sink when building a
     * CompositionLocalProvider.
     */
    infix fun provides(value: Tracking): ProvidedValue<Tracking> = trackingLocal.provides(value)
}
