package app.analytics2

/**
 * Callers report through this interface rather than a concrete service. FirebaseAnalyticsSink is
 * one implementation, and each method maps to one kind of report.
 */
interface AnalyticsSink {
    /**
     * Track a specific discrete event, which represents a thing the user chose
     * to do in the app.
     */
    fun track(actionEvent: ActionEvent)

    /** track under the name the child, profile and group jobs call it by */
    fun send(actionEvent: ActionEvent) = track(actionEvent)

    /**
     * These are emulated facts regarding the user, which hold through the user's tenure in the
     * account, even though specific properties' values may change over that period.
     *
     * Examples:
     * * current phase of pregnancy or of the child's age
     * * month and year where the user signed up
     */
    fun setUserProperties(userProperties: UserProperties)

    /**
     * Track a visible screen to the user
     *
     * @param screenName the screen whose name is tracked
     * @param screenClass class name where the particular on-device screen is located
     */
    fun trackScreen(screenName: AnalyticsEvent, screenClass: String)
}
