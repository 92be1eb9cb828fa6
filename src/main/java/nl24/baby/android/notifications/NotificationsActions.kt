package nl24.baby.android.notifications

/** The push-settings screen's up arrow. */
typealias NavigateUpAction = () -> Unit

/** The push-settings screen's button that opens the system's notification settings of the app. */
typealias OpenNotificationSettingsAction = () -> Unit
