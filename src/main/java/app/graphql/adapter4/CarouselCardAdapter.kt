/*
 * Maps a carousel feed card between JSON and FeedCard.OnCarouselCard. Known fields are read by
 * their position in RESPONSE_NAMES and written back in that same order. id, carouselItems and
 * trackingKey are required, while the author, sponsor and text fields may be null.
 */
package app.graphql.adapter4

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CarouselCardAdapter : Adapter<FeedCard.OnCarouselCard> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FeedCard.OnCarouselCard {
    var _id: String? = null
    var _carouselCardAuthor: FeedCard.CarouselCardAuthor? = null
    var _body: String? = null
    var _label: String? = null
    var _carouselItems: List<FeedCard.CarouselItem>? = null
    var _title: String? = null
    var _carouselCardSponsor: FeedCard.CarouselCardSponsor? = null
    var _trackingKey: String? = null
    while (true) {
      // Branch numbers follow RESPONSE_NAMES, and a result outside 0..7 ends the scan.
      when (reader.selectName(CarouselCardAdapter.RESPONSE_NAMES)) {
        0 -> _id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        1 ->
            _carouselCardAuthor = Adapters.nullable(Adapters.adapterOf(TypenameNodeAdapter,
            true)).fromJson(reader, customScalarAdapters)
        2 -> _body = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> _label = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // Unlike the author and sponsor fields, carouselItems has no nullable(...) wrapper; each
        // array element is decoded by CarouselItemAdapter.
        4 -> _carouselItems =
            Adapters.list(Adapters.adapterOf(CarouselItemAdapter, false)).fromJson(reader,
            customScalarAdapters)
        5 -> _title = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        6 ->
            _carouselCardSponsor =
            Adapters.nullable(Adapters.adapterOf(AuthorRefAdapter, true)).fromJson(reader,
            customScalarAdapters)
        7 -> _trackingKey = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If id, carouselItems or trackingKey never appeared in the object, its !! throws a
    // NullPointerException here; an empty carouselItems array is accepted.
    return FeedCard.OnCarouselCard(
      id = _id!!,
      carouselCardAuthor = _carouselCardAuthor,
      body = _body,
      label = _label,
      carouselItems = _carouselItems!!,
      title = _title,
      carouselCardSponsor = _carouselCardSponsor,
      trackingKey = _trackingKey!!
    )
  }

  /**
   * Every field is written, nulls included, in RESPONSE_NAMES order, so the keys match the ones
   * fromJson looks for.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FeedCard.OnCarouselCard,
  ) {
    writer.name("id")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("carouselCardAuthor")
    Adapters.nullable(Adapters.adapterOf(TypenameNodeAdapter,
        true)).toJson(writer, customScalarAdapters, value.carouselCardAuthor)
    writer.name("body")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.body)
    writer.name("label")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
    writer.name("carouselItems")
    Adapters.list(Adapters.adapterOf(CarouselItemAdapter,
        false)).toJson(writer, customScalarAdapters, value.carouselItems)
    writer.name("title")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    writer.name("carouselCardSponsor")
    Adapters.nullable(Adapters.adapterOf(AuthorRefAdapter,
        true)).toJson(writer, customScalarAdapters, value.carouselCardSponsor)
    writer.name("trackingKey")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.trackingKey)
  }

  /**
   * The index order is what the when branches in fromJson rely on.
   */
  val RESPONSE_NAMES: List<String> = listOf(
    "id",
    "carouselCardAuthor",
    "body",
    "label",
    "carouselItems",
    "title",
    "carouselCardSponsor",
    "trackingKey",
  )
}
