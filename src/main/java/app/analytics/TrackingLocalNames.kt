package app.analytics

import androidx.compose.runtime.ProvidableCompositionLocal

/** TrackingLocal.trackingLocal (the screen's analytics sink) under the names that the cards and screens import. */
val LocalTrackingLocal: ProvidableCompositionLocal<Tracking> get() = TrackingLocal.trackingLocal
val LocalTracking: ProvidableCompositionLocal<Tracking> get() = TrackingLocal.trackingLocal
val trackingLocal: ProvidableCompositionLocal<Tracking> get() = TrackingLocal.trackingLocal
