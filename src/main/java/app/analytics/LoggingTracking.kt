/*
 * Prints each event's name and params to standard output, showing {} when params is null.
 */
package app.analytics

class LoggingTracking : Tracking {
    override fun track(appEvent: AnalyticsEvent) {
        println("LoggingAnalytics -> AppEvent(${appEvent.name} -> ${appEvent.params?.toString() ?: "{}"})")
    }
}
