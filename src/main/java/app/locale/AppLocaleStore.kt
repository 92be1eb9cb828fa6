/*
 * Contract for applying app locales, matching the system locale and telling listeners when an
 * applied locale resolves differently.
 */
package app.locale

interface AppLocaleStore {

    fun addListener(listener: Function1<@ParameterName(name = "country") SupportedLocale, Unit>)

    fun removeListener(listener: Function1<@ParameterName(name = "country") SupportedLocale, Unit>)

    fun matchSystemLocale(): SupportedLocale

    fun setLocale(supportedLocale: SupportedLocale)

    fun clearConflictingLocale()

    fun clearApplicationLocales()
}
