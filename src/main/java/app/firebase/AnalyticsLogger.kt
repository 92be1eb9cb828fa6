package app.firebase

/**
 * Action events go to Firebase Analytics through the same logger as app events.
 */
typealias AnalyticsLogger = FirebaseLogger
