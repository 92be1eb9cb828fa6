package locale

/** MainActivity's name for the app's locale store. */
typealias LocaleManager = app.locale.AppLocaleStore
