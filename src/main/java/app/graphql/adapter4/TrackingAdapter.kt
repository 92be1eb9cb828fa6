package app.graphql.adapter4

import app.model.input.Target2

/**
 * Reads and writes the ad-card fields: the tracking key and the target the ad is shown for.
 */
object TrackingAdapter : T.b_2<FeedCard.OnAdCard> {
    val FIELD_NAMES = listOf("trackingKey", "target")

    override fun b(reader: W.f, customScalarAdapters: T.A_2): FeedCard.OnAdCard {
        var trackingKey: String? = null
        var target: Target2? = null
        while (true) {
            when (reader.i0(FIELD_NAMES)) {
                0 -> trackingKey = T.d_2.a.b(reader, customScalarAdapters)
                1 -> target = Target2.safeValueOf(reader.o()!!)
                else -> break
            }
        }
        return FeedCard.OnAdCard(trackingKey = trackingKey!!, target = target!!)
    }

    override fun a(writer: W.g, customScalarAdapters: T.A_2, value: FeedCard.OnAdCard) {
        writer.y0("trackingKey")
        T.d_2.a.a(writer, customScalarAdapters, value.trackingKey)
        writer.y0("target")
        writer.y(value.target.rawValue)
    }
}
