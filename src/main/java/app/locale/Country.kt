package app.locale

/** The screens name the app's regions Country; they are the SupportedLocale values. */
typealias Country = SupportedLocale
