package app.ads

import app.ads.model.AdSponsor

/**
 * A house ad chosen for a placement: an article, an HTML embed (EmptyAd) or an image with a link
 * (TopicUrlItem). tag is the tracking key, url the tracking label.
 */
sealed class Ad {
    abstract val id: String
    abstract val name: String
    abstract val tag: String
    abstract val url: String?
    abstract val maxViews: Int
    abstract val weight: Int
    abstract val sponsor: AdSponsor?

    /** The names the ad views read the tracking key and label by. */
    val trackingKey: String get() = tag
    val trackingName: String? get() = url

    data class Article(
        override val id: String,
        override val name: String,
        override val tag: String,
        override val url: String?,
        override val maxViews: Int,
        override val weight: Int,
        val label: String,
        val title: String,
        val body: String,
        val buttonUrl: String,
        val buttonLabel: String,
        val image: String,
        override val sponsor: AdSponsor?,
    ) : Ad()

    data class EmptyAd(
        override val id: String,
        override val name: String,
        override val url: String?,
        override val tag: String,
        override val maxViews: Int,
        override val weight: Int,
        val content: String,
        val height: Int,
        val width: Int,
        override val sponsor: AdSponsor?,
    ) : Ad()

    data class TopicUrlItem(
        override val id: String,
        override val name: String,
        override val tag: String,
        override val weight: Int,
        val affiliate: String,
        val link: String,
        override val url: String?,
        override val maxViews: Int,
        override val sponsor: AdSponsor?,
    ) : Ad()
}
