package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import graphql.operations.ReadDrareDexQuery
import app.graphql.adapter4.BraveVanAdapter

object TypenameAdapter : Adapter<ReadDrareDexQuery.DiaryCardsDrareDex> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReadDrareDexQuery.DiaryCardsDrareDex {
    // Must be set before the loop ends, or the !! below throws NullPointerException.
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // the card fields are read again from the start of the same object
    reader.rewind()
    // BraveVanAdapter starts from the rewound position, so it sees every field of the object,
    // including __typename.
    val diaryFeedCard = BraveVanAdapter.fromJson(reader, customScalarAdapters)
    return ReadDrareDexQuery.DiaryCardsDrareDex(
        __typename = __typename!!,
        diaryFeedCard = diaryFeedCard
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ReadDrareDexQuery.DiaryCardsDrareDex) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    // Card fields are written with no key of their own, so they land in the same object right
    // after __typename.
    BraveVanAdapter.toJson(writer, customScalarAdapters, value.diaryFeedCard)

  }
}
