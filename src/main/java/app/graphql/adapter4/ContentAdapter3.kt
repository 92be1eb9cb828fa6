/*
 * Reads and writes the JSON object for a FeedCard.OnPelrivoCard. fromJson walks the object's names
 * with selectName, stores each value in a nullable local, and stops once selectName returns an
 * index outside 0..9; it then builds the card. toJson writes the same ten names in list order. The
 * sponsor and author objects are handed to UserFragmentAdapter and FeedFragmentAdapter, each
 * wrapped as a fragment adapter inside Nullable.
 */
package app.graphql.adapter4

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql.api.Adapter2
import app.graphql.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 0)
object ContentAdapter3 : Adapter2<FeedCard.OnPelrivoCard> {
  /**
   * Each name's position is its branch number in fromJson, so reordering or inserting names
   * without renumbering the when branches would store values in the wrong fields.
   */
  val responseNames: List<String> = listOf(
    "title",
    "body",
    "bodyFull",
    "image",
    "pelrivoCardSponsor",
    "pelrivoCardAuthor",
    "trackingKey",
    "label",
    "pelrivoId",
    "pelrivoLabel"
  )

  /**
   * Expects the reader to be positioned inside the object, since it never calls beginObject or
   * endObject itself. Keys may arrive in any order; if a key appears twice, the later value
   * overwrites the earlier one.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FeedCard.OnPelrivoCard {
    var title: String? = null
    var body: String? = null
    var bodyFull: String? = null
    var image: String? = null
    var pelrivoCardSponsor: FeedCard.PelrivoCardSponsor? = null
    var pelrivoCardAuthor: FeedCard.PelrivoCardAuthor? = null
    var trackingKey: String? = null
    var label: String? = null
    var pelrivoId: String? = null
    var pelrivoLabel: String? = null
    while (true) {
      when (reader.selectName(responseNames)) {
        0 -> title = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> body = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> bodyFull = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> image = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        4 -> pelrivoCardSponsor = Adapters.Nullable(Adapters.FragmentAdapter(UserFragmentAdapter,
            true)).fromJson(reader, customScalarAdapters)
        5 -> pelrivoCardAuthor = Adapters.Nullable(Adapters.FragmentAdapter(FeedFragmentAdapter,
            true)).fromJson(reader, customScalarAdapters)
        // trackingKey, pelrivoId and pelrivoLabel use the non-null StringAdapter, unlike
        // every other string field here.
        6 -> trackingKey = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        7 -> label = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        8 -> pelrivoId = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        9 -> pelrivoLabel = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Only trackingKey, pelrivoId and pelrivoLabel are required; a payload missing any of
    // them throws NullPointerException at its !!.
    return FeedCard.OnPelrivoCard(
      title = title,
      body = body,
      bodyFull = bodyFull,
      image = image,
      pelrivoCardSponsor = pelrivoCardSponsor,
      pelrivoCardAuthor = pelrivoCardAuthor,
      trackingKey = trackingKey!!,
      label = label,
      pelrivoId = pelrivoId!!,
      pelrivoLabel = pelrivoLabel!!
    )
  }

  /**
   * Writes only name-value pairs, so the caller must have opened the object on the writer and must
   * close it afterwards; the output key order follows responseNames.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FeedCard.OnPelrivoCard)
      {
    writer.name("title")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    writer.name("body")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.body)
    writer.name("bodyFull")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.bodyFull)
    writer.name("image")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.image)
    writer.name("pelrivoCardSponsor")
    // Uses the same wrapped adapter as branch 4 of fromJson, so a sponsor written here is read
    // back through the same path.
    Adapters.Nullable(Adapters.FragmentAdapter(UserFragmentAdapter, true)).toJson(writer, customScalarAdapters,
        value.pelrivoCardSponsor)
    writer.name("pelrivoCardAuthor")
    Adapters.Nullable(Adapters.FragmentAdapter(FeedFragmentAdapter, true)).toJson(writer, customScalarAdapters,
        value.pelrivoCardAuthor)
    writer.name("trackingKey")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.trackingKey)
    writer.name("label")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
    writer.name("pelrivoId")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.pelrivoId)
    writer.name("pelrivoLabel")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.pelrivoLabel)
  }
}
