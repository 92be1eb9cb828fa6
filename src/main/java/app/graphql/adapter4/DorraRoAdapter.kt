/*
 * Translates the DorraRo feed card between JSON and FeedCard.OnDorraRoCard. fromJson loops over
 * the keys that selectName recognises, stores each in a local, and after the loop checks the
 * required ones and assembles the card, while toJson writes all ten keys back in list order.
 * Sponsor and author sub-objects go through their own adapters under obj(true).nullable(), and
 * neither method opens or closes the surrounding JSON object.
 */
package app.graphql.adapter4

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object DorraRoAdapter : Adapter<FeedCard.OnDorraRoCard> {
  /**
   * The when branches in fromJson are numbered by position in this list, so editing the list means
   * renumbering them.
   */
  val FIELD_NAMES = listOf("day", "image", "label", "length", "trackingKey", "dorraRoCardSponsor", "dorraRoCardAuthor", "textList", "title", "weight")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FeedCard.OnDorraRoCard {
    var day: Int? = null
    var image: String? = null
    var label: String? = null
    var length: String? = null
    var trackingKey: String? = null
    var dorraRoCardSponsor: FeedCard.DorraRoCardSponsor? = null
    var dorraRoCardAuthor: FeedCard.DorraRoCardAuthor? = null
    var textList: List<String?>? = null
    var title: String? = null
    var weight: String? = null
    l@ while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        // day goes through the non-null IntAdapter, unlike the nullable string fields beside it.
        0 -> day = IntAdapter.fromJson(reader, customScalarAdapters)
        1 -> image = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> length = StringAdapter.fromJson(reader, customScalarAdapters)
        4 -> trackingKey = StringAdapter.fromJson(reader, customScalarAdapters)
        5 -> dorraRoCardSponsor = ReplyFragmentAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        6 -> dorraRoCardAuthor = TypenameFragmentAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        // Both the array and its entries may be JSON null here; null entries are kept at this
        // stage and removed only when the card is built.
        7 -> textList = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
        8 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        9 -> weight = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@l
      }
    }
    // day, length, trackingKey and weight are required and throw at !! if absent. textList drops
    // its null entries, so a list of "a", null and "b" becomes just "a" and "b"; toJson later
    // writes that shorter list, so a round trip does not restore the nulls.
    return FeedCard.OnDorraRoCard(
        day = day!!,
        image = image,
        label = label,
        length = length!!,
        trackingKey = trackingKey!!,
        dorraRoCardSponsor = dorraRoCardSponsor,
        dorraRoCardAuthor = dorraRoCardAuthor,
        textList = textList?.filterNotNull(),
        title = title,
        weight = weight!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FeedCard.OnDorraRoCard) {
    writer.name("day")
    IntAdapter.toJson(writer, customScalarAdapters, value.day)
    writer.name("image")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.image)
    writer.name("label")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
    writer.name("length")
    StringAdapter.toJson(writer, customScalarAdapters, value.length)
    writer.name("trackingKey")
    StringAdapter.toJson(writer, customScalarAdapters, value.trackingKey)
    writer.name("dorraRoCardSponsor")
    ReplyFragmentAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.dorraRoCardSponsor)
    writer.name("dorraRoCardAuthor")
    TypenameFragmentAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.dorraRoCardAuthor)
    writer.name("textList")
    NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.textList)
    writer.name("title")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    writer.name("weight")
    StringAdapter.toJson(writer, customScalarAdapters, value.weight)
  }
}
