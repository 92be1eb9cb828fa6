/*
 * Converts SignUpPhase to and from its GraphQL string: reading matches the string from T.e.a
 * against each entry's rawValue, and writing emits that rawValue.
 */
package app.graphql.adapter7

import androidx.compose.runtime.internal.StabilityInferred
import app.model.input.SignUpPhase
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 1)
object SignUpPhaseAdapter : Adapter<SignUpPhase> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SignUpPhase {
    val rawValue = T.e.a(reader, "reader", customScalarAdapters, "customScalarAdapters")
    // An unmatched phase string becomes UNKNOWN__. If that entry is then written with toJson, the
    // JSON carries UNKNOWN__'s rawValue rather than the string received.
    return SignUpPhase.values().find { it.rawValue == rawValue } ?: SignUpPhase.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SignUpPhase,
  ) {
    writer.value(value.rawValue)
  }
}
