package nl24.baby.android.activity.main.fragment.user_notifications

/** The notifications screen's up action (the fragment passes its NavController's navigateUp). */
typealias NavigateUpFunction = () -> Unit
