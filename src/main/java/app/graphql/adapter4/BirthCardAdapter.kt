/*
 * Converts a birth card feed object between JSON and BirthCardFeed. read stores each value in a
 * nullable local and builds the result only after the object ends, at which point every field
 * except the rating must be present. write emits the same thirteen names in responseKeys order. It
 * uses the nested rating adapter for the rating, a string-list adapter for images and the enums'
 * raw values for size and status.
 */
package app.graphql.adapter4

import app.graphql.adapter7.BirthCardRatingAdapter
import app.graphql.runtime.Adapter2
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.model.input.BirthCardRating
import app.model.input.CardAvailability
import app.model.input.CardStatus

// Adapter for BirthCardFeed. Fields are matched by their index in responseKeys.
// size and status are read as raw enum strings; a value that matches no
// constant maps to UNKNOWN__.
object BirthCardAdapter : Adapter2<BirthCardFeed> {
    /**
     * The when branches in read depend on this order: index 5 must stay size and 6 must stay
     * status, so inserting a key shifts every later branch.
     */
    val responseKeys =
        listOf(
            "birthCardId",
            "birthCardRatingStatus",
            "coverUrl",
            "id",
            "images",
            "size",
            "status",
            "tags",
            "title",
            "url",
            "detailViewUrl",
            "editUrl",
            "shareUrl",
        )

    override fun read(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): BirthCardFeed {
        // Each local starts null so that a name absent from the JSON can be detected when the
        // result is built; a repeated name overwrites the earlier value.
        var birthCardId: String? = null
        var birthCardRatingStatus: BirthCardRating? = null
        var coverUrl: String? = null
        var id: String? = null
        var images: List<String>? = null
        var size: CardStatus? = null
        var status: CardAvailability? = null
        var tags: String? = null
        var title: String? = null
        var url: String? = null
        var detailViewUrl: String? = null
        var editUrl: String? = null
        var shareUrl: String? = null
        while (true) {
            // For an object with keys coverUrl then title, selectName yields 2, then 8, then a
            // value outside 0..12 that breaks the loop.
            when (reader.selectName(responseKeys)) {
                0 -> birthCardId = Adapters.StringAdapter.read(reader, customScalarAdapters)
                // Only the rating goes through NullableAdapter, matching its nullable type in the
                // result.
                1 -> birthCardRatingStatus = Adapters.NullableAdapter(BirthCardRatingAdapter).read(reader, customScalarAdapters)
                2 -> coverUrl = Adapters.StringAdapter.read(reader, customScalarAdapters)
                3 -> id = Adapters.StringAdapter.read(reader, customScalarAdapters)
                4 -> images = Adapters.ListAdapter(Adapters.StringAdapter).read(reader, customScalarAdapters)
                5 -> {
                    // The !! turns a null returned by nextString into a NullPointerException
                    // before any lookup.
                    val value = reader.nextString()!!
                    // find scans the constants in declaration order and takes the first whose
                    // rawValue equals the string exactly, case included.
                    size = CardStatus.values().find { it.rawValue == value } ?: CardStatus.UNKNOWN__
                }
                6 -> {
                    val value = reader.nextString()!!
                    status = CardAvailability.values().find { it.rawValue == value } ?: CardAvailability.UNKNOWN__
                }
                7 -> tags = Adapters.StringAdapter.read(reader, customScalarAdapters)
                8 -> title = Adapters.StringAdapter.read(reader, customScalarAdapters)
                9 -> url = Adapters.StringAdapter.read(reader, customScalarAdapters)
                10 -> detailViewUrl = Adapters.StringAdapter.read(reader, customScalarAdapters)
                11 -> editUrl = Adapters.StringAdapter.read(reader, customScalarAdapters)
                12 -> shareUrl = Adapters.StringAdapter.read(reader, customScalarAdapters)
                else -> break
            }
        }
        // Every field but birthCardRatingStatus is forced with !!, so a missing required name
        // throws NullPointerException here, after the whole object has been consumed.
        return BirthCardFeed(
            birthCardId = birthCardId!!,
            birthCardRatingStatus = birthCardRatingStatus,
            coverUrl = coverUrl!!,
            id = id!!,
            images = images!!,
            size = size!!,
            status = status!!,
            tags = tags!!,
            title = title!!,
            url = url!!,
            detailViewUrl = detailViewUrl!!,
            editUrl = editUrl!!,
            shareUrl = shareUrl!!,
        )
    }

    /**
     * No beginObject or endObject is called, so the caller must have opened the enclosing object
     * and must close it afterward.
     */
    override fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: BirthCardFeed,
    ) {
        writer.name("birthCardId")
        Adapters.StringAdapter.write(writer, customScalarAdapters, value.birthCardId)
        writer.name("birthCardRatingStatus")
        Adapters.NullableAdapter(BirthCardRatingAdapter).write(writer, customScalarAdapters, value.birthCardRatingStatus)
        writer.name("coverUrl")
        Adapters.StringAdapter.write(writer, customScalarAdapters, value.coverUrl)
        writer.name("id")
        Adapters.StringAdapter.write(writer, customScalarAdapters, value.id)
        writer.name("images")
        Adapters.ListAdapter(Adapters.StringAdapter).write(writer, customScalarAdapters, value.images)
        writer.name("size")
        // An enum that read stored as UNKNOWN__ is written with UNKNOWN__'s own rawValue, because
        // the unmatched input string was not kept.
        writer.value(value.size.rawValue)
        writer.name("status")
        writer.value(value.status.rawValue)
        writer.name("tags")
        Adapters.StringAdapter.write(writer, customScalarAdapters, value.tags)
        writer.name("title")
        Adapters.StringAdapter.write(writer, customScalarAdapters, value.title)
        writer.name("url")
        Adapters.StringAdapter.write(writer, customScalarAdapters, value.url)
        writer.name("detailViewUrl")
        Adapters.StringAdapter.write(writer, customScalarAdapters, value.detailViewUrl)
        writer.name("editUrl")
        Adapters.StringAdapter.write(writer, customScalarAdapters, value.editUrl)
        writer.name("shareUrl")
        Adapters.StringAdapter.write(writer, customScalarAdapters, value.shareUrl)
    }
}
