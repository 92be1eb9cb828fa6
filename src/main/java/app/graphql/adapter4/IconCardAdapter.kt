/*
 * Maps an icon feed card between JSON and FeedCard.OnIconCard. icon and listIcon are enums, read
 * from and written as their raw strings. textList is a nullable list whose null entries are
 * dropped on read. icon, listIcon and trackingKey are required, and every other field may be null.
 */
package app.graphql.adapter4

import app.model.input.Icon
import app.model.input.ListIcon
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object IconCardAdapter : Adapter<FeedCard.OnIconCard> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FeedCard.OnIconCard {
    var _body: String? = null
    var _bodyFull: String? = null
    var _icon: Icon? = null
    var _label: String? = null
    var _listIcon: ListIcon? = null
    var _trackingKey: String? = null
    var _iconCardSponsor: FeedCard.IconCardSponsor? = null
    var _iconCardAuthor: FeedCard.IconCardAuthor? = null
    var _textList: List<String?>? = null
    var _title: String? = null
    while (true) {
      // Each branch number is a position in RESPONSE_NAMES, and a result outside 0..9 ends the
      // loop.
      when (reader.selectName(IconCardAdapter.RESPONSE_NAMES)) {
        0 -> _body = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _bodyFull = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // The raw string picks the Icon whose rawValue equals it and falls back to UNKNOWN__ for
        // any other value; a JSON null throws at the !!.
        2 -> _icon = reader.nextString()!!.let { rawValue ->
          Icon.values().firstOrNull { it.rawValue == rawValue } ?: Icon.UNKNOWN__
        }
        3 -> _label = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // This is the same lookup as for icon, done against ListIcon.
        4 -> _listIcon = reader.nextString()!!.let { rawValue ->
          ListIcon.values().firstOrNull { it.rawValue == rawValue } ?: ListIcon.UNKNOWN__
        }
        5 -> _trackingKey = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        6 ->
            _iconCardSponsor =
            Adapters.nullable(Adapters.adapterOf(ChildWrapperAdapter, true)).fromJson(reader,
            customScalarAdapters)
        7 ->
            _iconCardAuthor = Adapters.nullable(Adapters.adapterOf(MessageRefAdapter,
            true)).fromJson(reader, customScalarAdapters)
        // Both the list and its entries may be null, so an array such as ["a", null] decodes
        // without error.
        8 -> _textList = Adapters.nullable(Adapters.list(Adapters.NullableStringAdapter)).fromJson(reader,
            customScalarAdapters)
        9 -> _title = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing icon, listIcon or trackingKey throws here. filterNotNull turns ["a", null, "b"]
    // into ["a", "b"], so null entries are lost when the card is written back, while a JSON null
    // list stays null.
    return FeedCard.OnIconCard(
      body = _body,
      bodyFull = _bodyFull,
      icon = _icon!!,
      label = _label,
      listIcon = _listIcon!!,
      trackingKey = _trackingKey!!,
      iconCardSponsor = _iconCardSponsor,
      iconCardAuthor = _iconCardAuthor,
      textList = _textList?.filterNotNull(),
      title = _title
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FeedCard.OnIconCard,
  ) {
    writer.name("body")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.body)
    writer.name("bodyFull")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.bodyFull)
    writer.name("icon")
    // The enum's rawValue is written, so an icon read as UNKNOWN__ is written back as UNKNOWN__'s
    // rawValue.
    writer.value(value.icon.rawValue)
    writer.name("label")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
    writer.name("listIcon")
    writer.value(value.listIcon.rawValue)
    writer.name("trackingKey")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.trackingKey)
    writer.name("iconCardSponsor")
    Adapters.nullable(Adapters.adapterOf(ChildWrapperAdapter,
        true)).toJson(writer, customScalarAdapters, value.iconCardSponsor)
    writer.name("iconCardAuthor")
    Adapters.nullable(Adapters.adapterOf(MessageRefAdapter,
        true)).toJson(writer, customScalarAdapters, value.iconCardAuthor)
    writer.name("textList")
    Adapters.nullable(Adapters.list(Adapters.NullableStringAdapter)).toJson(writer, customScalarAdapters,
        value.textList)
    writer.name("title")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
  }

  val RESPONSE_NAMES: List<String> = listOf(
    "body",
    "bodyFull",
    "icon",
    "label",
    "listIcon",
    "trackingKey",
    "iconCardSponsor",
    "iconCardAuthor",
    "textList",
    "title",
  )
}
