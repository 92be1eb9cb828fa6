/*
 * Bundles a DateProvider clock with a Tracking sink, so the two can be passed around as one value.
 */
package app.analytics

import app.clock.DateProvider

class TrackingContext(
    val clock: DateProvider,
    val tracking: Tracking,
)
