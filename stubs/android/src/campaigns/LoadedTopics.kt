// Stand-in: Firebase In-App Messaging's campaign proto (ThickContent: a vanilla or an experimental payload, each with
// its campaign id and schedule), under the names the app's merged listeners read (FriendsRefreshFilter.test,
// FriendsTabCallbacks.accept). No served FIAM build is used here.
package campaigns

class LoadedTopics(private val vanilla: Payload?, private val experimental: Payload?) {
    enum class PayloadCase { VANILLA_PAYLOAD, EXPERIMENTAL_PAYLOAD, PAYLOAD_NOT_SET }

    /** One payload: the campaign's id and its schedule (epoch milliseconds). */
    class Payload(private val campaignId: String, private val startTime: Long, private val endTime: Long) {
        fun campaignId(): String = campaignId
        fun startTime(): Long = startTime
        fun endTime(): Long = endTime
    }

    fun payloadCase(): PayloadCase = when {
        vanilla != null -> PayloadCase.VANILLA_PAYLOAD
        experimental != null -> PayloadCase.EXPERIMENTAL_PAYLOAD
        else -> PayloadCase.PAYLOAD_NOT_SET
    }

    fun vanillaPayload(): Payload = vanilla ?: Payload("", 0, 0)
    fun experimentalPayload(): Payload = experimental ?: Payload("", 0, 0)
}
