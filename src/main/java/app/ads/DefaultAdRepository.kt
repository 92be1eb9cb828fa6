/*
 * Keeps a list of ad campaigns fetched from the server, picks a weighted random ad for a
 * placement, and caps how often each ad shows. refreshCampaigns must run first; until then, or
 * after a failed fetch, the list is empty and every selection returns null. Daily view counts are
 * kept in SharedPreferences and are written only by countAdView. Per-placement counts for the
 * session are kept in an in-memory map, which selectAd raises and the reset methods clear.
 */
package app.ads

import android.content.SharedPreferences
import app.ads.Ad
import app.ads.model.AdSponsor
import app.data.LocalStore
import app.dispatch.ApolloClient
import app.dispatch.SubscriptionCall
import app.ads.Ads
import app.model.input.AdPlacement
import java.time.LocalDate

class DefaultAdRepository(
    private val adCache: ApolloClient,
    private val prefs: SharedPreferences,
) : LocalStore {

    override suspend fun refreshCampaigns() {
        // Session counts are cleared before the fetch, so session caps restart with the new list.
        resetSessionCounts()
        // Any exception from the call leaves an empty campaign list, and so does a response with
        // no data or null ads; null entries are dropped.
        campaigns = try {
            SubscriptionCall(adCache, Ads()).execute().data?.ads?.filterNotNull() ?: emptyList()
        } catch (e: Exception) {
            emptyList()
        }
    }

    override fun selectMessagesAd(placementKey: String): Ad? = selectAd(AdPlacement.MESSAGES, placementKey)

    override fun selectFeedAd(placementKey: String): Ad? = selectAd(AdPlacement.FEED, placementKey)

    override fun countAdView(adId: String) {
        // The key is the prefix, today's epoch day and the ad id, with no placement, so every
        // placement shares this count and the daily filter in selectAd reads it; e.g. day 19700
        // and ad "a1" give AD_VIEWS_KEY_PREFIX_19700_a1.
        val dailyKey = "${AD_VIEWS_KEY_PREFIX}${LocalDate.now().toEpochDay()}_$adId"
        prefs.edit().putInt(dailyKey, prefs.getInt(dailyKey, 0) + 1).apply()
    }

    /**
     * Clears only the in-memory session counts; stored daily counts stay.
     */
    override fun reset() = resetSessionCounts()

    override fun resetSessionCounts() {
        sessionViewCounts.clear()
    }

    override fun clear() {
        resetSessionCounts()
        // Clears every key in this SharedPreferences file, not only ad view counts.
        prefs.edit().clear().apply()
    }

    // Removes stored view counts that do not belong to today.
    override fun removeOldViewCounts() {
        resetSessionCounts()
        val todayPrefix = LocalDate.now().toEpochDay().toString()
        // Matching is by substring, so any key whose text lacks today's epoch-day number is
        // removed, whatever its prefix; each removal is a separate edit.
        prefs.all.keys
            .filter { !it.contains(todayPrefix) }
            .forEach { prefs.edit().remove(it).apply() }
    }

    private var campaigns = emptyList<Ads.Ad>()
    /**
     * Keys come from dailyViewKey, so counts are kept per day, ad and placementKey, and only for
     * the life of this object.
     */
    private val sessionViewCounts = mutableMapOf<String, Int>()

    private fun selectAd(placement: AdPlacement, placementKey: String): Ad? {
        // Eligible ads list the placement (null placements exclude the ad) and are under maxViews
        // both for today and for this placementKey in the session; a maxViews of 0 or less is no
        // cap, and those ads are the fallback below.
        val placed = campaigns.filter { ad -> (ad.displayAt ?: emptyList()).contains(placement) }
        val eligible = placed
            .filter { ad ->
                val dailyKey = "${AD_VIEWS_KEY_PREFIX}${LocalDate.now().toEpochDay()}_${ad.id}"
                prefs.getInt(dailyKey, 0) < ad.maxImpressionsPerDay
            }
            .filter { ad ->
                val viewCount = sessionViewCounts[dailyViewKey(ad.id, placementKey)] ?: 0
                viewCount < ad.maxImpressionsPerDay
            }
        // Weighted pick: subtract each weight from the remaining total until it reaches the random threshold.
        val random = Math.random()
        // E.g. weights 2, 3 and 5 give a total of 10; with random 0.45 the threshold is 4.5, the
        // remainders are 8, 5 and 0, and the third ad is the first at 4.5 or less. An empty list
        // picks nothing, so the fallback runs.
        var totalWeight = eligible.sumOf { it.weight }
        val threshold = totalWeight * random
        val selected = eligible.firstOrNull { ad ->
            totalWeight -= ad.weight
            totalWeight <= threshold
        } ?: placed.filter { it.maxImpressionsPerDay <= 0 }.let { unlimited ->
            var uWeight = unlimited.sumOf { it.weight }
            // The same random value is reused for the draw among the placement's ads with maxViews <= 0.
            val uThreshold = random * uWeight
            unlimited.firstOrNull { ad ->
                uWeight -= ad.weight
                uWeight <= uThreshold
            }
        }
        // Only the session count is raised here; the daily count rises only through countAdView.
        selected?.let { sessionViewCounts[dailyViewKey(it.id, placementKey)] = (sessionViewCounts[dailyViewKey(it.id, placementKey)] ?: 0) + 1 }
        return selected?.let { ad ->
            val article = ad.article
            // An article takes precedence over an HTML embed, which takes precedence over an
            // image; an ad with none of the three gives null.
            if (article != null) {
                Ad.Article(
                    id = ad.id,
                    name = ad.name,
                    tag = ad.trackingKey,
                    url = ad.trackingLabel,
                    maxViews = ad.maxImpressionsPerDay,
                    weight = ad.weight,
                    label = article.label ?: "",
                    title = article.title ?: "",
                    body = article.body ?: "",
                    buttonUrl = article.buttonUrl ?: "",
                    buttonLabel = article.buttonLabel ?: "",
                    image = article.articleImage ?: "",
                    sponsor = article.sponsor?.sponsorFragment?.let {
                        AdSponsor(id = it.id, name = it.name, image = it.image ?: "")
                    }
                )
            } else {
                val htmlEmbed = ad.htmlEmbed
                if (htmlEmbed != null) {
                    Ad.EmptyAd(
                        id = ad.id,
                        name = ad.name,
                        url = ad.trackingLabel,
                        tag = ad.trackingKey,
                        maxViews = ad.maxImpressionsPerDay,
                        weight = ad.weight,
                        content = htmlEmbed.content,
                        height = htmlEmbed.height,
                        width = htmlEmbed.width,
                        sponsor = htmlEmbed.sponsor?.sponsorFragment?.let {
                            AdSponsor(id = it.id, name = it.name, image = it.image ?: "")
                        }
                    )
                } else {
                    val image = ad.image
                    if (image != null) {
                        Ad.TopicUrlItem(
                            id = ad.id,
                            name = ad.name,
                            tag = ad.trackingKey,
                            weight = ad.weight,
                            affiliate = image.image,
                            link = image.url,
                            url = ad.trackingLabel,
                            maxViews = ad.maxImpressionsPerDay,
                            sponsor = image.sponsor?.sponsorFragment?.let {
                                AdSponsor(id = it.id, name = it.name, image = it.image ?: "")
                            }
                        )
                    } else {
                        null
                    }
                }
            }
        }
    }

    companion object {
        private const val AD_VIEWS_KEY_PREFIX = "AD_VIEWS_KEY_PREFIX_"

        /**
         * Appends _placementKey after the ad id, e.g. AD_VIEWS_KEY_PREFIX_19700_a1_top; the day is
         * read on each call, so keys change at local midnight.
         */
        private fun dailyViewKey(adId: String, placementKey: String) =
            "${AD_VIEWS_KEY_PREFIX}${LocalDate.now().toEpochDay()}_${adId}_$placementKey"
    }
}
