/*
 * Maps a text feed card between JSON and FeedCard.OnTextCard. fromJson reads the eight fields of
 * keys into locals by index, then passes them positionally to the constructor; trackingKey is the
 * only required one. The sponsor goes through ViewerTypenameAdapter and the author through
 * TypenameOnlyWrapperAdapter, each in buffered, nullable obj(true) mode. toJson writes the fields
 * in keys order, with the author under "textCardAuthor".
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

object TextCardAdapter : Adapter<FeedCard.OnTextCard> {
    /**
     * selectName returns positions in this list, so "textCardAuthor" at index 7 feeds the
     * postOwner local. The list order and the when branches must change together.
     */
    val keys = listOf(
        "title",
        "body",
        "bodyFull",
        "image",
        "textCardSponsor",
        "label",
        "trackingKey",
        "textCardAuthor",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FeedCard.OnTextCard {
        var title: String? = null
        var body: String? = null
        var bodyFull: String? = null
        var image: String? = null
        var textCardSponsor: FeedCard.TextCardSponsor? = null
        var label: String? = null
        var trackingKey: String? = null
        // Holds the "textCardAuthor" object, which becomes the card's last constructor argument.
        var postOwner: FeedCard.TextCardAuthor? = null

        while (true) {
            when (reader.selectName(keys)) {
                0 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> body = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> bodyFull = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> image = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // Reads the sponsor in buffered obj(true) mode; a JSON null skips the inner
                // adapter and yields null.
                4 -> textCardSponsor = ViewerTypenameAdapter
                    .obj(true).nullable()
                    .fromJson(reader, customScalarAdapters)
                5 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                6 -> trackingKey =
                    StringAdapter.fromJson(reader, customScalarAdapters)
                // The author is parsed the same way, through TypenameOnlyWrapperAdapter.
                7 -> postOwner = TypenameOnlyWrapperAdapter.obj(true).nullable()
                    .fromJson(reader, customScalarAdapters)
                else -> {
                    break
                }
            }
        }

        // This is a positional call. trackingKey!! throws if the field was never read, while the
        // other seven values may be null.
        return FeedCard.OnTextCard(title, body, bodyFull, image, textCardSponsor, label, trackingKey!!, postOwner)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: FeedCard.OnTextCard,
    ) {
        writer.name("title")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("body")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.body)
        writer.name("bodyFull")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.bodyFull)
        writer.name("image")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.image)
        writer.name("textCardSponsor")
        ViewerTypenameAdapter
            .obj(true).nullable()
            .toJson(writer, customScalarAdapters, value.textCardSponsor)
        writer.name("label")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
        writer.name("trackingKey")
        StringAdapter.toJson(writer, customScalarAdapters, value.trackingKey)
        // The name written here matches keys entry 7, so the output read back lands in postOwner
        // again.
        writer.name("textCardAuthor")
        TypenameOnlyWrapperAdapter.obj(true).nullable()
            .toJson(writer, customScalarAdapters, value.textCardAuthor)
    }
}
