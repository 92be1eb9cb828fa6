/*
 * Converts a diary feed card between JSON and DiaryFeedCard in both directions. write emits the
 * card's ten common fields in RESPONSE_NAMES order, handing scalars to the string, int and custom
 * date adapters and nested objects to IdAdapter, UserAdapter2 and ChildDataAdapter, then appends
 * whichever of the five type-specific fragments are present. read first collects the common fields
 * in whatever order the JSON holds them. It then uses the __typename it found to decide which
 * fragment adapters to run, rewinding the reader before each one. Only after that does it enforce
 * the remaining required fields.
 */
package app.graphql.adapter4

import app.graphql.Adapter2
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.NullableStringAdapter
import app.graphql.ResponseTypes
import app.graphql.StringAdapter
import app.graphql.nullable
import app.graphql.obj
import app.graphql.adapter4.DiaryFeedCard.Child
import app.graphql.adapter4.DiaryFeedCard.Like
import app.graphql.adapter4.DiaryFeedCard.OnBellyPictureBraveVan
import app.graphql.adapter4.DiaryFeedCard.OnChildPictureBraveVan
import app.graphql.adapter4.DiaryFeedCard.OnEventBraveVan
import app.graphql.adapter4.DiaryFeedCard.OnMilestoneBraveVan
import app.graphql.adapter4.DiaryFeedCard.OnSymptomBraveVan
import app.graphql.adapter4.DiaryFeedCard.User as DiaryUser
import app.model.input.DateScalarType
import app.model.input.DateTimeScalarType
import java.time.LocalDate
import java.time.ZonedDateTime

internal object BraveVanAdapter : Adapter2<DiaryFeedCard> {
    /**
     * The position of each name is the index selectName returns, so the when branches in read
     * depend on this order; adding or reordering a name means renumbering those branches.
     */
    val RESPONSE_NAMES = listOf("__typename", "id", "body", "dateAt", "insertedAt", "likeCount", "like", "title", "user", "child")

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DiaryFeedCard) {
        writer.name("__typename")
        StringAdapter.write(writer, customScalarAdapters, value.__typename)

        writer.name("id")
        StringAdapter.write(writer, customScalarAdapters, value.id)

        writer.name("body")
        NullableStringAdapter.write(writer, customScalarAdapters, value.body)

        writer.name("dateAt")
        // dateAt and insertedAt go through whatever adapters customScalarAdapters has registered
        // for the Date and DateTime scalar types, so their JSON form is set by that registration
        // rather than here.
        customScalarAdapters.adapterFor(DateScalarType.type).write(writer, customScalarAdapters, value.dateAt)

        writer.name("insertedAt")
        customScalarAdapters.adapterFor(DateTimeScalarType.type).write(writer, customScalarAdapters, value.insertedAt)

        writer.name("likeCount")
        IntAdapter.write(writer, customScalarAdapters, value.likeCount)

        writer.name("like")
        // Only like is wrapped in nullable(...); user and child go through obj(...) alone, and
        // child alone passes true as the obj flag.
        nullable(obj(IdAdapter, false)).write(writer, customScalarAdapters, value.like)

        writer.name("title")
        StringAdapter.write(writer, customScalarAdapters, value.title)

        writer.name("user")
        obj(UserAdapter2, false).write(writer, customScalarAdapters, value.user)

        writer.name("child")
        obj(ChildDataAdapter, true).write(writer, customScalarAdapters, value.child)

        // Fragment adapters are called with no name(...) before them, so their fields go into the
        // card object itself; each one runs only when its property is non-null.
        value.onBellyPictureBraveVan?.let {
            PostImagesAdapter.write(writer, customScalarAdapters, it)
        }

        value.onChildPictureBraveVan?.let {
            AlbumImagesAdapter.write(writer, customScalarAdapters, it)
        }

        value.onEventBraveVan?.let {
            GalleryImagesAdapter.write(writer, customScalarAdapters, it)
        }

        value.onSymptomBraveVan?.let {
            ImagesAdapter.write(writer, customScalarAdapters, it)
        }

        value.onMilestoneBraveVan?.let {
            TaggedImagesAdapter.write(writer, customScalarAdapters, it)
        }
    }

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DiaryFeedCard {
        var typename: String? = null
        var diaryId: String? = null
        var body: String? = null
        var dateAt: LocalDate? = null
        var insertedAt: ZonedDateTime? = null
        var likeCount: Int? = null
        var like: Like? = null
        var title: String? = null
        var user: DiaryUser? = null
        var child: Child? = null

        while (true) {
            // Fields may arrive in any order, a repeated name simply overwrites the earlier value,
            // and any index outside 0..9 ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.read(reader, customScalarAdapters)
                1 -> diaryId = StringAdapter.read(reader, customScalarAdapters)
                2 -> body = NullableStringAdapter.read(reader, customScalarAdapters)
                3 -> dateAt = customScalarAdapters.adapterFor(DateScalarType.type).read(reader, customScalarAdapters)
                4 -> insertedAt = customScalarAdapters.adapterFor(DateTimeScalarType.type).read(reader, customScalarAdapters)
                5 -> likeCount = IntAdapter.read(reader, customScalarAdapters)
                6 -> like = nullable(obj(IdAdapter, false)).read(reader, customScalarAdapters)
                7 -> title = StringAdapter.read(reader, customScalarAdapters)
                8 -> user = obj(UserAdapter2, false).read(reader, customScalarAdapters)
                9 -> child = obj(ChildDataAdapter, true).read(reader, customScalarAdapters)
                else -> break
            }
        }

        // __typename is checked here, before the fragment checks, because every one of them needs
        // it; a missing one fails with IllegalStateException.
        check(typename != null) { "__typename was not found" }

        // Each matching type condition reads its fragment from the start of the object
        var onBellyPictureBraveVan: OnBellyPictureBraveVan? = null
        // Each type condition is tested and read on its own, so if more than one condition matches
        // the same __typename, more than one fragment property is filled.
        if (ResponseTypes.typeOf("BellyPictureBraveVan").matches(customScalarAdapters.scalarAdapters.typeName(), typename, customScalarAdapters.scalarAdapters)) {
            reader.rewind()
            onBellyPictureBraveVan = PostImagesAdapter.read(reader, customScalarAdapters)
        }

        var onChildPictureBraveVan: OnChildPictureBraveVan? = null
        if (ResponseTypes.typeOf("ChildPictureBraveVan").matches(customScalarAdapters.scalarAdapters.typeName(), typename, customScalarAdapters.scalarAdapters)) {
            reader.rewind()
            onChildPictureBraveVan = AlbumImagesAdapter.read(reader, customScalarAdapters)
        }
        var onEventBraveVan: OnEventBraveVan? = null
        if (ResponseTypes.typeOf("EventBraveVan").matches(customScalarAdapters.scalarAdapters.typeName(), typename, customScalarAdapters.scalarAdapters)) {
            reader.rewind()
            onEventBraveVan = GalleryImagesAdapter.read(reader, customScalarAdapters)
        }
        var onSymptomBraveVan: OnSymptomBraveVan? = null
        if (ResponseTypes.typeOf("SymptomBraveVan").matches(customScalarAdapters.scalarAdapters.typeName(), typename, customScalarAdapters.scalarAdapters)) {
            reader.rewind()
            onSymptomBraveVan = ImagesAdapter.read(reader, customScalarAdapters)
        }
        var onMilestoneBraveVan: OnMilestoneBraveVan? = null
        if (ResponseTypes.typeOf("MilestoneBraveVan").matches(customScalarAdapters.scalarAdapters.typeName(), typename, customScalarAdapters.scalarAdapters)) {
            reader.rewind()
            onMilestoneBraveVan = TaggedImagesAdapter.read(reader, customScalarAdapters)
        }

        // Required fields are enforced only now, with !!: for example, a card missing title passes
        // the loop and any fragment reads, then fails here with NullPointerException. body and
        // like may stay null, and a fragment stays null when its condition did not match.
        return DiaryFeedCard(
            __typename = typename,
            id = diaryId!!,
            body = body,
            dateAt = dateAt!!,
            insertedAt = insertedAt!!,
            likeCount = likeCount!!,
            like = like,
            title = title!!,
            user = user!!,
            child = child!!,
            onBellyPictureBraveVan = onBellyPictureBraveVan,
            onChildPictureBraveVan = onChildPictureBraveVan,
            onEventBraveVan = onEventBraveVan,
            onSymptomBraveVan = onSymptomBraveVan,
            onMilestoneBraveVan = onMilestoneBraveVan
        )
    }
}
