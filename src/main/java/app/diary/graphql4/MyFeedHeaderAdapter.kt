/*
 * Converts the top-level result of the feed header query, whose only field is myFeedHeader.
 * FeedHeaderAdapter2 handles the header object.
 */
package app.diary.graphql4

import app.diary.graphql3.MyFeedHeaderQuery.MyFeedHeaderData
import app.diary.graphql3.MyFeedHeaderQuery.MyFeedHeaderItem
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object MyFeedHeaderAdapter : Adapter<MyFeedHeaderData> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MyFeedHeaderData {
    // Stays null when the response lacks the myFeedHeader field.
    var myFeedHeader: MyFeedHeaderItem? = null
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        // obj(true) buffers the header object so FeedHeaderAdapter2 can rewind inside it, and
        // nullable() turns a JSON null into a null header.
        0 -> myFeedHeader = FeedHeaderAdapter2.obj(true).nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    return MyFeedHeaderData(
      myFeedHeader = myFeedHeader
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MyFeedHeaderData
  ) {
    writer.name("myFeedHeader")
    // The same wrapped adapter is used as in fromJson, so writing follows the same path as reading.
    FeedHeaderAdapter2.obj(true).nullable().toJson(writer, customScalarAdapters,
        value.myFeedHeader)
  }

  val RESPONSE_NAMES: List<String> = listOf("myFeedHeader")
}
