/*
 * A single-method sink for AnalyticsEvent values, implemented here by FirebaseTracking and
 * LoggingTracking.
 */
package app.analytics

interface Tracking {
    fun track(appEvent: AnalyticsEvent)
}
