/*
 * Maps one carousel item between JSON and FeedCard.CarouselItem. Writing emits all eight keys in a
 * fixed order and sends nulls through nullable adapters. Reading takes the keys in whatever order
 * they arrive, keeps each value in a local until selectName stops matching, and then builds the
 * item. The author and sponsor objects are handed to UserRefAdapter and TypenameAdapter.
 */
package app.graphql.adapter4

import app.graphql.api.Adapter
import app.graphql.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CarouselItemAdapter : Adapter<FeedCard.CarouselItem> {
  /**
   * Each name's position is the index that selectName returns and that fromJson matches in its
   * when branches, so inserting or reordering a name means renumbering those branches too.
   */
  val fieldNames: List<String> = listOf(
    "id",
    "carouselItemCardAuthor",
    "body",
    "buttonLabel",
    "buttonUrl",
    "carouselItemCardSponsor",
    "file",
    "title"
  )
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: FeedCard.CarouselItem
  ) {
    writer.name("id")
    Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("carouselItemCardAuthor")
    // A null author goes through the nullable wrapper. Otherwise UserRefAdapter writes __typename
    // followed by the author fields.
    Adapters.nullable(Adapters.objectAdapter(UserRefAdapter, true)).toJson(writer, customScalarAdapters, value.carouselItemCardAuthor)
    writer.name("body")
    // One nullable string adapter serves body, buttonLabel, buttonUrl, file and title.
    val adapter = Adapters.nullableStringAdapter
    adapter.toJson(writer, customScalarAdapters, value.body)
    writer.name("buttonLabel")
    adapter.toJson(writer, customScalarAdapters, value.buttonLabel)
    writer.name("buttonUrl")
    adapter.toJson(writer, customScalarAdapters, value.buttonUrl)
    writer.name("carouselItemCardSponsor")
    Adapters.nullable(
        Adapters.objectAdapter(
            TypenameAdapter, true
        )
    ).toJson(writer, customScalarAdapters, value.carouselItemCardSponsor)
    writer.name("file")
    adapter.toJson(writer, customScalarAdapters, value.file)
    writer.name("title")
    adapter.toJson(writer, customScalarAdapters, value.title)
  }
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FeedCard.CarouselItem {
    var id: String? = null
    var carouselItemCardAuthor: FeedCard.CarouselItemCardAuthor? = null
    var body: String? = null
    var buttonLabel: String? = null
    var buttonUrl: String? = null
    var carouselItemCardSponsor: FeedCard.CarouselItemCardSponsor? = null
    var file: String? = null
    var title: String? = null
    // Loops until selectName returns an index outside 0..7. For {"id":"c1","title":"Hi"}, that
    // leaves id "c1", title "Hi" and the other six fields null.
    while (true) {
      when (reader.selectName(fieldNames)) {
        // id is the only required field: if the object ends without it, the id!! in the final
        // branch throws.
        0 -> id = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
        1 -> carouselItemCardAuthor = Adapters.nullable(
            Adapters.objectAdapter(
                UserRefAdapter, true
            )
        ).fromJson(reader, customScalarAdapters)
        2 -> body = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> buttonLabel = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
        4 -> buttonUrl = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
        5 -> carouselItemCardSponsor = Adapters.nullable(
            Adapters.objectAdapter(
                TypenameAdapter, true
            )
        ).fromJson(reader, customScalarAdapters)
        6 -> file = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
        7 -> title = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> return FeedCard.CarouselItem(
          id = id!!,
          carouselItemCardAuthor = carouselItemCardAuthor,
          body = body,
          buttonLabel = buttonLabel,
          buttonUrl = buttonUrl,
          carouselItemCardSponsor = carouselItemCardSponsor,
          file = file,
          title = title
        )
      }
    }
  }
}
