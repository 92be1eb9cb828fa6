/*
 * Converts a ChildProfile.OnUnborn to and from JSON with the same name-by-name selectName loop as
 * the other adapters. dueDate goes through whichever adapter customScalarAdapters returns for
 * DateScalarType.type, in both directions, and gender is matched by its rawValue string.
 */
package app.graphql.adapter4

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql.api.Adapter2
import app.graphql.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.model.input.DateScalarType
import app.model.input.Gender
import java.time.LocalDate

@StabilityInferred(parameters = 0)
object FoetusAdapter : Adapter2<ChildProfile.OnUnborn> {
  val responseNames: List<String> = listOf(
    "id",
    "dueDate",
    "foetusName",
    "gender",
    "newsletter",
    "avatar"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChildProfile.OnUnborn {
    var id: String? = null
    var dueDate: LocalDate? = null
    var foetusName: String? = null
    var gender: Gender? = null
    var newsletter: Boolean? = null
    var avatar: String? = null
    while (true) {
      when (reader.selectName(responseNames)) {
        0 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> dueDate = customScalarAdapters.responseAdapterFor<LocalDate>(DateScalarType.type).fromJson(reader,
            customScalarAdapters)
        2 -> foetusName = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> {
          // Unrecognised raw values map to UNKNOWN__
          val rawValue = reader.nextString()!!
          gender = Gender.values().firstOrNull { it.rawValue == rawValue } ?: Gender.UNKNOWN__
        }
        4 -> newsletter = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
        5 -> avatar = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // id, dueDate, gender and newsletter must all have appeared, or the matching !! throws;
    // foetusName and avatar may be missing and stay null.
    return ChildProfile.OnUnborn(
      id = id!!,
      dueDate = dueDate!!,
      foetusName = foetusName,
      gender = gender!!,
      newsletter = newsletter!!,
      avatar = avatar
    )
  }

  /**
   * Like fromJson, this handles fields only and leaves opening and closing the object to the
   * caller.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChildProfile.OnUnborn)
      {
    writer.name("id")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("dueDate")
    customScalarAdapters.responseAdapterFor<LocalDate>(DateScalarType.type).toJson(writer, customScalarAdapters,
        value.dueDate)
    writer.name("foetusName")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.foetusName)
    writer.name("gender")
    // Writes the enum's rawValue, so a gender read as UNKNOWN__ is written back as UNKNOWN__'s
    // rawValue, not as the string that was read.
    writer.value(value.gender.rawValue)
    writer.name("newsletter")
    Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.newsletter)
    writer.name("avatar")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.avatar)
  }
}
