package app.analytics

import androidx.compose.runtime.ProvidableCompositionLocal

/** TrackingLocal.trackingLocal under the name ReceiveFriendshipLinkContent imports. */
val LocalTrackingContext: ProvidableCompositionLocal<Tracking> get() = TrackingLocal.trackingLocal
