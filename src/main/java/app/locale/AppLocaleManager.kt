/*
 * Applies a chosen app locale through AppCompatDelegate, then checks which supported locale the
 * adjusted default locale list actually resolves to. Locales reported by LocaleSettings are mapped
 * by LocaleMapper and fed into setLocale. When the result differs from the request, the mismatch
 * is stored in conflictingApplicationLocale, whose observer notifies every listener. Late
 * listeners receive the stored value in addListener. A preferences flag makes this announcement
 * happen at most once, and only when no lastOfferedLocaleChange is saved.
 */
package app.locale

import android.content.SharedPreferences
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.edit
import androidx.core.os.LocaleListCompat
import app.ads2.LocaleSettings
import kotlin.properties.Delegates.observable

internal class AppLocaleManager(
    me: LocaleSettings,
    private val localeMapper: LocaleMapper,
    private val preferences: SharedPreferences,
) : AppLocaleStore {

    private val listeners = mutableListOf<Function1<SupportedLocale, Unit>>()

    /**
     * Assigning a non-null value calls every registered listener with it, while assigning null
     * (clearConflictingLocale) notifies no one.
     */
    private var conflictingApplicationLocale: SupportedLocale? by observable<SupportedLocale?>(null) { _, _, newValue ->
        newValue ?: return@observable
        listeners.forEach {
            it(newValue)
        }
    }

    init {
        // Every locale reported by LocaleSettings is applied here; a UserLocale that LocaleMapper
        // cannot map throws IllegalArgumentException inside this callback.
        me.listeners.add { graphqlLocale ->
            val country = localeMapper.toSupportedLocale(graphqlLocale)
            setLocale(country)
        }
    }

    override fun addListener(listener: Function1<SupportedLocale, Unit>) {
        listeners += listener

        // The local copy lets the null check smart-cast the mutable property, so a listener added
        // after a conflict still receives it once.
        @Suppress("NAME_SHADOWING")
        val conflictingApplicationLocale = conflictingApplicationLocale
        if (conflictingApplicationLocale != null) {
            listener(conflictingApplicationLocale)
        }
    }

    override fun removeListener(listener: Function1<SupportedLocale, Unit>) {
        listeners -= listener
    }

    override fun setLocale(supportedLocale: SupportedLocale) {
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.create(supportedLocale.java))
        val supportedLanguageTags = SupportedLocale.values().map { it.java.toLanguageTag() }.toTypedArray()
        // getFirstMatch may return a locale whose tag is not exactly one of the supported tags, so
        // takeIf drops it and leaves matchedLocale null.
        val actualLocale = LocaleListCompat.getAdjustedDefault().getFirstMatch(supportedLanguageTags)
        val matchedLocale = actualLocale
            ?.takeIf { it.toLanguageTag() in supportedLanguageTags }
            ?.let(SupportedLocale.Companion::fromLocale)
        val localeConflicts = matchedLocale == null
        when {
            // The device resolves to no supported locale; the flag is set but no listener is told.
            localeConflicts -> {
                preferences.edit {
                    putBoolean("hadConflictingApplicationLocale", true)
                }
            }

            // The device resolves to another supported locale, for example GERMAN when DUTCH was
            // requested. Listeners are told only the first time, because the flag is written
            // before the assignment and blocks later calls.
            matchedLocale != supportedLocale -> {
                if (!preferences.getBoolean("hadConflictingApplicationLocale", false) &&
                    preferences.getString("lastOfferedLocaleChange", null) == null
                ) {
                    preferences.edit {
                        putBoolean("hadConflictingApplicationLocale", true)
                    }
                    conflictingApplicationLocale = matchedLocale
                }
            }

            else -> Unit
        }
    }

    /**
     * Uses the same exact-tag matching as setLocale and falls back to DUTCH when nothing supported
     * matches.
     */
    override fun matchSystemLocale(): SupportedLocale {
        val supportedLanguageTags = SupportedLocale.values().map { it.java.toLanguageTag() }.toTypedArray()
        return LocaleListCompat.getAdjustedDefault().getFirstMatch(supportedLanguageTags)
            ?.takeIf { it.toLanguageTag() in supportedLanguageTags }
            ?.let(SupportedLocale.Companion::fromLocale)
            ?: SupportedLocale.DUTCH
    }

    override fun clearConflictingLocale() {
        conflictingApplicationLocale = null
    }

    /**
     * An empty list makes the app follow the system locales again.
     */
    override fun clearApplicationLocales() {
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.getEmptyLocaleList())
    }

    companion object
}
