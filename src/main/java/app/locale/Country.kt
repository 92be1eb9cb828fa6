package app.locale

/** The account screens name the supported regions Country. */
typealias Country = SupportedLocale
