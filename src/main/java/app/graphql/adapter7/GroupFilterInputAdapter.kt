/*
 * Writes a ListGroupsInput as the fields of a JSON input object; reading one back always throws.
 * orderBy is always written, while groupTypes, isMember, isModerator and search are written only
 * when they hold Optional.Present. An absent field is left out of the JSON entirely, but a Present
 * null still writes its name followed by a JSON null through the nullable() wrapper.
 */
package app.graphql.adapter7

import app.model.input.ListGroupsInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo.api.present

object GroupFilterInputAdapter : Adapter<ListGroupsInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListGroupsInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: ListGroupsInput) {
    // The name is written inside the check so that an absent field emits neither key nor value;
    // present() then unwraps the Optional before the inner adapter sees it.
    if(value.groupTypes is Optional.Present) {
      writer.name("groupTypes")
      ChatStateEnumAdapter.list().nullable().present()
          .toJson(writer, customScalarAdapters, value.groupTypes)
    }
    if(value.isMember is Optional.Present) {
      writer.name("isMember")
      SortOrderEnumAdapter.nullable().present()
          .toJson(writer, customScalarAdapters, value.isMember)
    }
    if(value.isModerator is Optional.Present) {
      writer.name("isModerator")
      PriorityEnumAdapter.nullable().present()
          .toJson(writer, customScalarAdapters, value.isModerator)
    }
    writer.name("orderBy")
    // orderBy is not optional, so its rawValue string appears in every serialized ListGroupsInput.
    writer.value(value.orderBy.rawValue)
    if(value.search is Optional.Present) {
      writer.name("search")
      NullableStringAdapter.present()
          .toJson(writer, customScalarAdapters, value.search)
    }
  }
}
