package app.graphql.adapter4

import app.graphql.adapter7.RatingStatusAdapter
import app.model.input.Gender
import app.model.input.BabyNameRatingStatus

/**
 * Reads and writes a baby name entry whose feed-item fragment shares the same JSON object as its
 * own fields.
 */
object BabyNameAdapter : T.b_2<BabyNameListItem> {
    val RESPONSE_NAMES = listOf("__typename", "gender", "babyNameRatingStatus")

    override fun b(reader: W.f, customScalarAdapters: T.A_2): BabyNameListItem =
        fromJson(reader, customScalarAdapters)

    override fun a(writer: W.g, customScalarAdapters: T.A_2, value: BabyNameListItem) =
        toJson(writer, customScalarAdapters, value)

    override fun fromJson(reader: W.f, customScalarAdapters: T.A_2): BabyNameListItem {
        var __typename: String? = null
        var gender: Gender? = null
        var babyNameRatingStatus: BabyNameRatingStatus? = null
        while (true) {
            // Each index is a position in RESPONSE_NAMES, so reordering that list changes which
            // branch handles which field; any other result ends the loop.
            when (reader.i0(RESPONSE_NAMES)) {
                0 -> __typename = T.d_2.a.b(reader, customScalarAdapters) as String
                1 -> {
                    val rawValue = reader.o()!!
                    // Values this client does not know map to UNKNOWN__
                    gender = Gender.values().firstOrNull { it.rawValue == rawValue } ?: Gender.UNKNOWN__
                }
                2 -> babyNameRatingStatus =
                    T.d_2.b(RatingStatusAdapter).b(reader, customScalarAdapters) as BabyNameRatingStatus?
                else -> break
            }
        }
        // Rewinds so the feed-item adapter reads the same object from its start, including fields
        // already consumed above.
        reader.rewind()
        val feedItem = BabyNameFeedItemAdapter.fromJson(reader, customScalarAdapters)
        // Missing typename or gender throws NullPointerException; ratingStatus may stay null.
        return BabyNameListItem(
            __typename = __typename!!,
            gender = gender!!,
            babyNameRatingStatus = babyNameRatingStatus,
            babyNameFeedItem = feedItem,
        )
    }

    override fun toJson(writer: W.g, customScalarAdapters: T.A_2, value: BabyNameListItem) {
        writer.y0("__typename")
        T.d_2.a.a(writer, customScalarAdapters, value.__typename)
        writer.y0("gender")
        writer.y(value.gender.rawValue)
        writer.y0("babyNameRatingStatus")
        T.d_2.b(RatingStatusAdapter).a(writer, customScalarAdapters, value.babyNameRatingStatus)
        // The feed-item fields go into the same object after this adapter's own fields.
        BabyNameFeedItemAdapter.toJson(writer, customScalarAdapters, value.babyNameFeedItem)
    }
}
