/*
 * Defines the three kinds of community link, each a regex built from the app's url_scheme string,
 * a host pattern from CommunityDomains and a fixed path word. Group and BirthClub pick that word
 * by locale: DE_DE gets the German spelling and every other locale gets the other one.
 */
package app.links

import android.content.Context
import app.R
import app.ads2.CommunityDomains
import app.model.input.UserLocale

/**
 * Patterns are built once, at construction, from the url_scheme string and the host pattern. They
 * are matched from the link's start (lookingAt), so a community URL inside another link is not taken.
 */
sealed class LinkRule (val urlPattern: Regex) {
    /**
     * Matches /forum/ followed by two segments; each may hold letters, digits, hyphens and
     * underscores, and may be empty.
     */
    data class Forum(
        val context: Context,
        val domainHelper: CommunityDomains,
    ) : LinkRule(
        urlPattern =
            Regex(
                "${context.getString(R.string.url_scheme)}://${domainHelper.hostPattern()}" +
                    "/forum/[\\-A-Za-z0-9_]*/[\\-A-Za-z0-9_]*",
            ),
    )

    data class Group(
        val context: Context,
        val domainHelper: CommunityDomains,
    ) : LinkRule(
        urlPattern =
            Regex(
                "${context.getString(R.string.url_scheme)}://" +
                    "${domainHelper.hostPattern()}/" +
                    (
                        if (domainHelper.locale == UserLocale.DE_DE) {
                            "gruppen"
                        } else {
                            "groepen"
                        }
                    ) + "/[\\-A-Za-z0-9_]*/*[\\-A-Za-z0-9_]*",
            ),
    )

    /**
     * Same shape as Group, but with the birth-club path word.
     */
    data class BirthClub(
        val context: Context,
        val domainHelper: CommunityDomains,
    ) : LinkRule(
        urlPattern =
            Regex(
                "${context.getString(R.string.url_scheme)}://" +
                    "${domainHelper.hostPattern()}/" +
                    (
                        if (domainHelper.locale == UserLocale.DE_DE) {
                            "geburtsclubs"
                        } else {
                            "geboorteclubs"
                        }
                    ) + "/[A-Za-z0-9_\\-]*/*[\\-A-Za-z0-9_]*",
            ),
    )
}
