/*
 * Converts a FeedCard.OnTopicListCard between JSON and Kotlin: a required trackingKey plus an
 * optional sponsor object and author object, decoded by ThreadTypenameAdapter and
 * NodeTypenameAdapter. Fields are read in any order, and the card is built after the loop.
 * toJson() writes all three fields back in FIELD_NAMES order, inside an object that the caller
 * opens.
 */
package app.graphql.adapter4

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object TopicListCardAdapter : Adapter<FeedCard.OnTopicListCard> {
    /**
     * The branch numbers in fromJson() follow this order, so adding or moving a name means renumbering
     * the branches.
     */
    val FIELD_NAMES = listOf("trackingKey", "topicListCardSponsor", "topicListCardAuthor")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FeedCard.OnTopicListCard {
        var trackingKey: String? = null
        var topicListCardSponsor: FeedCard.TopicListCardSponsor? = null
        var topicListCardAuthor: FeedCard.TopicListCardAuthor? = null
        var _reader = reader

        // Reading continues while selectName() matches a name. For input trackingKey then
        // topicListCardAuthor, the results are 0 then 2, and the next result outside 0 to 2 ends
        // the loop, leaving the sponsor null.
        reader@ while (true) {
            when (_reader.selectName(FIELD_NAMES)) {
                0 -> {
                    trackingKey = StringAdapter.fromJson(_reader, customScalarAdapters)
                }
                // Sponsor and author may stay null; toJson() uses the same adapter chains, so a change
                // to one side must be made on the other too.
                1 -> topicListCardSponsor = ThreadTypenameAdapter.obj(true).nullable().fromJson(_reader, customScalarAdapters)
                2 -> topicListCardAuthor = NodeTypenameAdapter.obj(true).nullable().fromJson(_reader, customScalarAdapters)
                else -> break@reader
            }
        }

        // Only trackingKey is checked; if it never appeared, the !! throws NullPointerException.
        return FeedCard.OnTopicListCard(trackingKey = trackingKey!!, topicListCardSponsor = topicListCardSponsor, topicListCardAuthor = topicListCardAuthor)
    }

    /**
     * The sponsor and author are always written, as JSON null when absent, so the output always
     * has all three names.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FeedCard.OnTopicListCard) {
        writer.name("trackingKey")
        StringAdapter.toJson(writer, customScalarAdapters, value.trackingKey)
        writer.name("topicListCardSponsor")
        ThreadTypenameAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.topicListCardSponsor)
        writer.name("topicListCardAuthor")
        NodeTypenameAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.topicListCardAuthor)
    }
}
