/*
 * Gives the community host for the user's locale, both as a plain name and as a regular-expression
 * pattern with escaped dots. Staging builds add a staging prefix, and any locale other than the
 * two listed falls back to the third host.
 */
package app.ads2

import app.model.input.UserLocale

class CommunityDomains(me: LocaleSettings) {
  val locale = me.locale

  fun host(): String =
    when (locale) {
      UserLocale.DE_DE -> "${if (BuildConfig.FLAVOR == "staging") "staging." else ""}community.site-de.example"
      UserLocale.NL_BE -> "${if (BuildConfig.FLAVOR == "staging") "staging." else ""}community.site-be.example"
      else -> "${if (BuildConfig.FLAVOR == "staging") "staging." else ""}community.site-nl.example"
    }

  /**
   * Keep each branch in step with host(), since the pattern must match the same name.
   */
  fun hostPattern(): String =
    when (locale) {
      UserLocale.DE_DE -> "${if (BuildConfig.FLAVOR == "staging") "staging\\." else ""}community\\.site-de\\.example"
      UserLocale.NL_BE -> "${if (BuildConfig.FLAVOR == "staging") "staging\\." else ""}community\\.site-be\\.example"
      else -> "${if (BuildConfig.FLAVOR == "staging") "staging\\." else ""}community\\.site-nl\\.example"
    }
}
