/*
 * Converts a BraveVan object to and from JSON by handling "__typename" itself and handing all
 * other fields to DiaryFeedCardAdapter. Both adapters work on the same JSON object. When reading,
 * the loop below picks up "__typename". The reader is then rewound so that DiaryFeedCardAdapter
 * can scan the same object again from its start.
 */
package app.graphql.diary2

import api.Adapter2
import api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.adapter4.BraveVanAdapter as DiaryFeedCardAdapter
import diary.query.ReadBraveVanQuery

public object TypenameFragmentAdapter : Adapter2<ReadBraveVanQuery.BraveVan> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")
  
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ReadBraveVanQuery.BraveVan,
  ) {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // No name is written before this call, so its output goes into the same object as "__typename"
    // rather than under a key of its own.
    DiaryFeedCardAdapter.toJson(writer, customScalarAdapters, value.diaryFeedCard)
  }

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ReadBraveVanQuery.BraveVan {
    var typename: String? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The fragment fields are read from the start of the same object again
    reader.rewind()
    val diaryFeedCard = DiaryFeedCardAdapter.fromJson(reader, customScalarAdapters)
    // The "!!" throws when the object had no "__typename", because the loop above then leaves
    // typename null.
    return ReadBraveVanQuery.BraveVan(
      __typename = typename!!,
      diaryFeedCard = diaryFeedCard
    )
  }
}
