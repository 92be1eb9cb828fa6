/*
 * Maps three UserLocale values to SupportedLocale and back. toSupportedLocale throws
 * IllegalArgumentException for any other UserLocale. toGraphqlLocale needs no else, so its three
 * branches cover every SupportedLocale.
 */
package app.locale

import app.model.input.UserLocale

/**
 * Converts between GraphQL and supported APP locales.
 */
class LocaleMapper {

    fun toSupportedLocale(graphqlLocale: UserLocale): SupportedLocale {
        return when (graphqlLocale) {
            UserLocale.DE_DE -> SupportedLocale.GERMAN
            UserLocale.NL_BE -> SupportedLocale.BELGIAN
            UserLocale.NL_NL -> SupportedLocale.DUTCH
            else -> throw IllegalArgumentException()
        }
    }

    fun toGraphqlLocale(supportedLocale: SupportedLocale): UserLocale {
        return when (supportedLocale) {
            SupportedLocale.GERMAN -> UserLocale.DE_DE
            SupportedLocale.BELGIAN -> UserLocale.NL_BE
            SupportedLocale.DUTCH -> UserLocale.NL_NL
        }
    }
}
