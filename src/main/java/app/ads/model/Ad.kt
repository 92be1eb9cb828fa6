package app.ads.model

/** The house ad model under the name the repository and the topic list import it by (Java's AdBinding2 needs the class itself in app.ads). */
typealias Ad = app.ads.Ad

data class AdSponsor(val id: String, val name: String, val image: String)
