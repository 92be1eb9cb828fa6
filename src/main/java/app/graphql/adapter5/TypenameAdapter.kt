/*
 * Reads and writes one entry of RalriMexLikedQuery, pairing its "__typename" with a
 * babyNameListItem fragment that BabyNameAdapter reads from the same JSON object. fromJson reads
 * the typename first, rewinds, and then lets the fragment adapter parse the whole object. toJson
 * writes the typename and then the fragment's fields into the same object.
 */
package app.graphql.adapter5

import com.apollographql.apollo3.api.Adapter
import T.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.adapter4.BabyNameAdapter
import app.graphql2.RalriMexLikedQuery

object TypenameAdapter : Adapter<RalriMexLikedQuery.Entry> {
  val RESPONSE_NAMES = listOf(
    "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RalriMexLikedQuery.Entry {
    // Required: the !! below throws if the object had no __typename.
    var __typename: String? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment adapter reads the same object again from its start.
    reader.rewind()
    // rewind needs a reader that can return to the start of this object; without it,
    // BabyNameAdapter would begin after the keys already consumed.
    val babyNameListItem_0 = BabyNameAdapter.fromJson(reader, customScalarAdapters)
    return RalriMexLikedQuery.Entry(
      __typename = __typename!!,
      babyNameListItem = babyNameListItem_0)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RalriMexLikedQuery.Entry) {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // No name call comes before this, so BabyNameAdapter's fields sit beside __typename rather
    // than under a nested key.
    BabyNameAdapter.toJson(writer, customScalarAdapters, value.babyNameListItem)
  }
}
