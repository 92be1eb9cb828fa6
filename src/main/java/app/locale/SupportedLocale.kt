package app.locale

import java.util.Locale

/**
 * The app's three regions, each with the locale it runs in. The order is the one the region picker
 * lists.
 */
enum class SupportedLocale(val java: Locale) {
    DUTCH(Locale("nl", "NL")),
    GERMAN(Locale("de", "DE")),
    BELGIAN(Locale("nl", "BE"));

    /** The language tag analytics events carry, for example nl-NL. */
    val code: String get() = java.toLanguageTag()

    companion object {
        fun fromLocale(locale: Locale): SupportedLocale? =
            values().firstOrNull { it.java.toLanguageTag() == locale.toLanguageTag() }
    }
}
