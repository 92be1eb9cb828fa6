/*
 * Converts a topic follower between JSON and BabyTopic.Follower. Its single lastSeenAt date-time
 * is read and written through the scalar adapter that customScalarAdapters holds for
 * DateTimeScalarType.
 */
package app.graphql.adapter4

import app.graphql.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.model.input.DateTimeScalarType
import java.time.ZonedDateTime

object LastSeenAtAdapter : Adapter<BabyTopic.Follower> {
  val fieldNames: List<String> = listOf("lastSeenAt")
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: BabyTopic.Follower
  ) {
    writer.name("lastSeenAt")
    customScalarAdapters.adapterFor(DateTimeScalarType).toJson(writer, customScalarAdapters, value.lastSeenAt)
  }
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): BabyTopic.Follower {
    var selectName: ZonedDateTime? = null
    // Keeps reading while the next key is lastSeenAt. If the object has no such key, the value
    // stays null and the !! throws.
    while (reader.selectName(fieldNames) == 0) {
      selectName = customScalarAdapters.adapterFor(DateTimeScalarType).fromJson(reader, customScalarAdapters)
    }
    return BabyTopic.Follower(selectName!!)
  }
}
