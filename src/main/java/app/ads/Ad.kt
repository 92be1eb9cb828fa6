package app.ads

/** The house ad model under the name the ad views import it by. */
typealias Ad = app.ads.model.Ad
