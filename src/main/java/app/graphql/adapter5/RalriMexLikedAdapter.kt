/*
 * Serves the RalriMexLikedData result of RalriMexLikedQuery, handing the "ralriMexLiked" object to
 * FeedPageAdapter through an unbuffered obj inside nullable. fromJson collects that field in a
 * loop over selectName and wraps it in RalriMexLikedData; toJson writes the key and delegates the
 * value.
 */
package app.graphql.adapter5

import com.apollographql.apollo3.api.Adapter
import T.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql2.RalriMexLikedQuery

/**
 * Reads and writes the one field "ralriMexLiked". A JSON null and a missing key both leave it
 * null.
 */
object RalriMexLikedAdapter : Adapter<RalriMexLikedQuery.RalriMexLikedData> {
  val RESPONSE_NAMES = listOf(
    "ralriMexLiked"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RalriMexLikedQuery.RalriMexLikedData {
    var ralriMexLiked: RalriMexLikedQuery.RalriMexLikedResult? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // If the key appeared twice, the later value would overwrite the earlier one, because the
        // branch assigns rather than merges.
        0 -> ralriMexLiked = Adapters.nullable(Adapters.obj(FeedPageAdapter, false)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return RalriMexLikedQuery.RalriMexLikedData(ralriMexLiked = ralriMexLiked)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RalriMexLikedQuery.RalriMexLikedData) {
    writer.name("ralriMexLiked")
    Adapters.nullable(Adapters.obj(FeedPageAdapter, false)).toJson(writer, customScalarAdapters, value.ralriMexLiked)
  }
}
