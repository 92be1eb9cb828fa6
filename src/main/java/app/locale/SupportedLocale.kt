package app.locale

import java.util.Locale

/** The app's regions, each with its locale and the code that analytics reports. */
enum class SupportedLocale(val java: Locale, val code: String) {
    DUTCH(Locale("nl", "NL"), "nl"),
    BELGIAN(Locale("nl", "BE"), "be"),
    GERMAN(Locale("de", "DE"), "de");

    companion object {
        /** The supported locale with the same language tag; throws for any other locale. */
        fun fromLocale(locale: Locale): SupportedLocale =
            values().first { it.java.toLanguageTag() == locale.toLanguageTag() }
    }
}
