/*
 * Maps MembershipFilter to a bare JSON value through rawValue and back again. toJson writes no
 * field name.
 */
package app.graphql.adapter7

import app.model.input.MembershipFilter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object SortOrderEnumAdapter : Adapter<MembershipFilter> {
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MembershipFilter,
  ) {
    writer.value(value.rawValue)
  }

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MembershipFilter {
    val rawValue = T.e.a(reader, "reader", customScalarAdapters, "customScalarAdapters")
    // Lookup is by equality with rawValue over every constant, so an unrecognised value yields
    // MembershipFilter.UNKNOWN__, never null.
    return MembershipFilter.values().find { it.rawValue == rawValue } ?:
        MembershipFilter.UNKNOWN__
  }
}
