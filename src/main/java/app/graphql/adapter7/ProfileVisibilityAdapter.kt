/*
 * Converts ProfileVisibility to and from its GraphQL string by looking up the entry whose rawValue
 * equals the string read, and by writing rawValue back.
 */
package app.graphql.adapter7

import androidx.compose.runtime.internal.StabilityInferred
import app.model.input.ProfileVisibility
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 1)
object ProfileVisibilityAdapter : Adapter<ProfileVisibility> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ProfileVisibility {
    val rawValue = T.e.a(reader, "reader", customScalarAdapters, "customScalarAdapters")
    // equals compares as == does elsewhere. Any string that matches no entry yields UNKNOWN__, so
    // an unlisted visibility is kept as UNKNOWN__ and never rejected.
    return ProfileVisibility.values().find { it.rawValue.equals(rawValue) } ?: ProfileVisibility.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProfileVisibility,
  ) {
    writer.value(value.rawValue)
  }
}
