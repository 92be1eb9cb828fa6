/*
 * Converts one YouTube card, FeedCard.OnYoutubeCard, between GraphQL JSON and the Kotlin object.
 * fromJson() reads named fields into local variables in whatever order they arrive, then builds
 * the card once the loop ends. toJson() writes the same ten fields back in FIELD_NAMES order.
 * Neither method opens or closes the JSON object, so the reader or writer must already be
 * positioned inside it. The sponsor and author are nested objects handled by PageTypenameAdapter
 * and ProfileTypenameAdapter.
 */
package app.graphql.adapter4

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * The object holds no mutable state; each fromJson() call keeps the fields it has read in its own
 * local variables.
 */
object ContentAdapter : Adapter<FeedCard.OnYoutubeCard> {
    /**
     * Branches 0 to 9 in fromJson() follow this order, and toJson() writes the fields in the same order.
     * Adding or moving a name means renumbering the branches.
     */
    val FIELD_NAMES = listOf(
        "title",
        "body",
        "bodyFull",
        "youtubeUrl",
        "youtubeCardSponsor",
        "youtubeCardAuthor",
        "label",
        "youtubeButtonLabel",
        "youtubeButtonUrl",
        "trackingKey"
    )

    /**
     * Each selectName() call returns the position of the next known field name in FIELD_NAMES, and
     * the matching branch reads that field's value; any other result ends the loop. A field seen
     * twice keeps its last value, and a field never seen stays null.
     */
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): FeedCard.OnYoutubeCard {
        var title: String? = null
        var body: String? = null
        var bodyFull: String? = null
        var youtubeUrl: String? = null
        var youtubeCardSponsor: FeedCard.YoutubeCardSponsor? = null
        var youtubeCardAuthor: FeedCard.YoutubeCardAuthor? = null
        var label: String? = null
        var youtubeButtonLabel: String? = null
        var youtubeButtonUrl: String? = null
        var trackingKey: String? = null
        var _reader = reader

        // For example, an object whose names are trackingKey then youtubeUrl gives 9, then 3, then
        // a result outside 0 to 9 that breaks the loop; the other eight fields stay null.
        reader@ while (true) {
            when (_reader.selectName(FIELD_NAMES)) {
                0 -> {
                    title = NullableStringAdapter.fromJson(_reader, customScalarAdapters)
                }
                1 -> {
                    body = NullableStringAdapter.fromJson(_reader, customScalarAdapters)
                }
                2 -> {
                    bodyFull = NullableStringAdapter.fromJson(_reader, customScalarAdapters)
                }
                3 -> {
                    // youtubeUrl and, in branch 9, trackingKey go through StringAdapter rather
                    // than NullableStringAdapter; they are the two fields the constructor call
                    // below unwraps with !!.
                    youtubeUrl = StringAdapter.fromJson(_reader, customScalarAdapters)
                }
                // Sponsor and author accept null. toJson() wraps the same adapters, so a change to the
                // chain here must be repeated there.
                4 -> youtubeCardSponsor =
                    PageTypenameAdapter.obj(true).nullable().fromJson(
                        _reader,
                        customScalarAdapters
                    )
                5 -> youtubeCardAuthor =
                    ProfileTypenameAdapter.obj(true).nullable().fromJson(
                        _reader,
                        customScalarAdapters
                    )
                6 -> {
                    label = NullableStringAdapter.fromJson(_reader, customScalarAdapters)
                }
                7 -> {
                    youtubeButtonLabel = NullableStringAdapter.fromJson(_reader, customScalarAdapters)
                }
                8 -> {
                    youtubeButtonUrl = NullableStringAdapter.fromJson(_reader, customScalarAdapters)
                }
                9 -> {
                    trackingKey = StringAdapter.fromJson(_reader, customScalarAdapters)
                }
                else -> break@reader
            }
        }

        // If youtubeUrl or trackingKey was never read, the !! throws NullPointerException and no
        // card is returned; the other fields are passed on as read, including null.
        return FeedCard.OnYoutubeCard(
            title = title,
            body = body,
            bodyFull = bodyFull,
            youtubeUrl = youtubeUrl!!,
            youtubeCardSponsor = youtubeCardSponsor,
            youtubeCardAuthor = youtubeCardAuthor,
            label = label,
            youtubeButtonLabel = youtubeButtonLabel,
            youtubeButtonUrl = youtubeButtonUrl,
            trackingKey = trackingKey!!
        )
    }

    /**
     * Writes every field as a name-value pair in FIELD_NAMES order, nulls included, so the output
     * always has all ten names even when fromJson() saw fewer.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: FeedCard.OnYoutubeCard
    ) {
        writer.name("title")
        NullableStringAdapter.toJson(
            writer,
            customScalarAdapters,
            value.title
        )
        writer.name("body")
        NullableStringAdapter.toJson(
            writer,
            customScalarAdapters,
            value.body
        )
        writer.name("bodyFull")
        NullableStringAdapter.toJson(
            writer,
            customScalarAdapters,
            value.bodyFull
        )
        writer.name("youtubeUrl")
        StringAdapter.toJson(
            writer,
            customScalarAdapters,
            value.youtubeUrl
        )
        // nullable() writes a JSON null for a card with no sponsor or author instead of handing
        // null to the wrapped adapter.
        writer.name("youtubeCardSponsor")
        PageTypenameAdapter.obj(true).nullable().toJson(
            writer,
            customScalarAdapters,
            value.youtubeCardSponsor
        )
        writer.name("youtubeCardAuthor")
        ProfileTypenameAdapter.obj(true).nullable().toJson(
            writer,
            customScalarAdapters,
            value.youtubeCardAuthor
        )
        writer.name("label")
        NullableStringAdapter.toJson(
            writer,
            customScalarAdapters,
            value.label
        )
        writer.name("youtubeButtonLabel")
        NullableStringAdapter.toJson(
            writer,
            customScalarAdapters,
            value.youtubeButtonLabel
        )
        writer.name("youtubeButtonUrl")
        NullableStringAdapter.toJson(
            writer,
            customScalarAdapters,
            value.youtubeButtonUrl
        )
        writer.name("trackingKey")
        StringAdapter.toJson(
            writer,
            customScalarAdapters,
            value.trackingKey
        )
    }
}
