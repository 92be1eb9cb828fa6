/*
 * Converts the feed header item between JSON and MyFeedHeaderItem. fromJson reads __typename,
 * rewinds, and passes the whole object to PregnantFeedHeaderAdapter. toJson writes __typename and
 * then that adapter's fields into the same object. It depends on MyFeedHeaderAdapter wrapping it
 * with obj(true), so the rewind has a buffered object to return to.
 */
package app.diary.graphql4

import app.diary.graphql3.MyFeedHeaderQuery.MyFeedHeaderItem
import app.graphql.adapter4.PregnantFeedHeaderAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object FeedHeaderAdapter2 : Adapter<MyFeedHeaderItem> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MyFeedHeaderItem {
    // A missing __typename makes the !! below throw NullPointerException.
    var __typename: String? = null
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment fields are read again from the start of the object
    reader.rewind()
    // Unlike the card and profile adapters, no type check guards this call, so every header is
    // read as a pregnant feed header.
    val feedHeader = PregnantFeedHeaderAdapter.fromJson(reader, customScalarAdapters)
    return MyFeedHeaderItem(
      typename = __typename!!,
      feedHeader = feedHeader
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MyFeedHeaderItem
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    PregnantFeedHeaderAdapter.run { toJson(writer, customScalarAdapters, value.feedHeader) }
  }

  val RESPONSE_NAMES: List<String> = listOf("__typename")
}
