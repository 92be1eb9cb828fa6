/*
 * Converts a ChildProfile.OnStarchild to and from JSON, reading names through selectName until an
 * unhandled index ends the loop, and writing them back in responseNames order. Unlike the unborn
 * profile, both dates are optional: the date adapter for DateScalarType.type is wrapped in
 * Adapters.Nullable on both read and write. Gender is decoded and encoded through Gender.rawValue,
 * as in FoetusAdapter.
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
object StarchildAdapter : Adapter2<ChildProfile.OnStarchild> {
  /**
   * List position doubles as the when-branch number in fromJson, so gender is branch 4 and avatar
   * is branch 6.
   */
  val responseNames: List<String> = listOf(
    "id",
    "starchildName",
    "dateOfBirthStarchild",
    "dueDateStarchild",
    "gender",
    "newsletter",
    "avatar"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChildProfile.OnStarchild {
    var id: String? = null
    var starchildName: String? = null
    var dateOfBirthStarchild: LocalDate? = null
    var dueDateStarchild: LocalDate? = null
    var gender: Gender? = null
    var newsletter: Boolean? = null
    var avatar: String? = null
    while (true) {
      when (reader.selectName(responseNames)) {
        0 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> starchildName = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // Both dates are wrapped in Nullable and passed to the profile without !!, so a name that
        // never appears leaves its date null.
        2 -> dateOfBirthStarchild = Adapters.Nullable(customScalarAdapters.responseAdapterFor<LocalDate>(
            DateScalarType.type)).fromJson(reader, customScalarAdapters)
        3 -> dueDateStarchild = Adapters.Nullable(customScalarAdapters.responseAdapterFor<LocalDate>(
            DateScalarType.type)).fromJson(reader, customScalarAdapters)
        4 -> {
          // Unrecognised raw values map to UNKNOWN__
          val rawValue = reader.nextString()!!
          gender = Gender.values().firstOrNull { it.rawValue == rawValue } ?: Gender.UNKNOWN__
        }
        5 -> newsletter = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
        6 -> avatar = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Only id, gender and newsletter are required here; the !! on each throws NullPointerException
    // when that name was absent from the object.
    return ChildProfile.OnStarchild(
      id = id!!,
      starchildName = starchildName,
      dateOfBirthStarchild = dateOfBirthStarchild,
      dueDateStarchild = dueDateStarchild,
      gender = gender!!,
      newsletter = newsletter!!,
      avatar = avatar
    )
  }

  /**
   * Expects the caller to open and close the object around these pairs.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChildProfile.OnStarchild)
      {
    writer.name("id")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("starchildName")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.starchildName)
    writer.name("dateOfBirthStarchild")
    Adapters.Nullable(customScalarAdapters.responseAdapterFor<LocalDate>(DateScalarType.type)).toJson(writer,
        customScalarAdapters, value.dateOfBirthStarchild)
    writer.name("dueDateStarchild")
    Adapters.Nullable(customScalarAdapters.responseAdapterFor<LocalDate>(DateScalarType.type)).toJson(writer,
        customScalarAdapters, value.dueDateStarchild)
    writer.name("gender")
    // Writing rawValue means a value read as UNKNOWN__ goes out as UNKNOWN__'s own rawValue.
    writer.value(value.gender.rawValue)
    writer.name("newsletter")
    Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.newsletter)
    writer.name("avatar")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.avatar)
  }
}
