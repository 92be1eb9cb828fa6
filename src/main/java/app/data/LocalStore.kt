package app.data

import app.ads.model.Ad

/**
 * Local store accessed by string keys.
 */
public interface LocalStore {

    public fun selectFeedAd(placementKey: String): Ad?

    public fun selectMessagesAd(placementKey: String): Ad?

    public fun countAdView(adId: String)

    public fun clear()

    public fun reset()

    /**
     * The only suspending member.
     */
    public suspend fun refreshCampaigns()

    public fun resetSessionCounts()

    public fun removeOldViewCounts()
}
