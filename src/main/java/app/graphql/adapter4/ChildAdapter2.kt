/*
 * Maps the child variant of a child profile between JSON and ChildProfile.OnChild. fromJson reads
 * keys in any order into locals and builds the object afterwards, and toJson writes the seven keys
 * in a fixed order into an object the caller has already opened. The two date fields are converted
 * by whatever adapter the caller registered for DateScalarType in customScalarAdapters, and gender
 * travels as its enum raw string.
 */
package app.graphql.adapter4

import app.model.input.DateScalarType
import app.model.input.Gender
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import java.time.LocalDate

object ChildAdapter2 : Adapter<ChildProfile.OnChild> {
  val FIELD_NAMES = listOf("id", "dateOfBirth", "dueDateChild", "childName", "gender", "newsletter", "avatar")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChildProfile.OnChild {
    var id: String? = null
    var dateOfBirth: LocalDate? = null
    var dueDateChild: LocalDate? = null
    var childName: String? = null
    var gender: Gender? = null
    var newsletter: Boolean? = null
    var avatar: String? = null
    l@ while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        // The date adapter is looked up again on every call; dateOfBirth is required, while
        // dueDateChild is wrapped in nullable() so a JSON null becomes null.
        1 -> dateOfBirth = customScalarAdapters.responseAdapterFor<LocalDate>(DateScalarType.type).fromJson(reader, customScalarAdapters)
        2 -> dueDateChild = customScalarAdapters.responseAdapterFor<LocalDate>(DateScalarType.type).nullable().fromJson(reader, customScalarAdapters)
        3 -> childName = StringAdapter.fromJson(reader, customScalarAdapters)
        4 -> {
          // Unrecognised values map to UNKNOWN__
          val rawValue = reader.nextString()!!
          gender = Gender.values().find { it.rawValue == rawValue } ?: Gender.UNKNOWN__
        }
        5 -> newsletter = BooleanAdapter.fromJson(reader, customScalarAdapters)
        6 -> avatar = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@l
      }
    }
    // id, dateOfBirth, childName, gender and newsletter are required; a missing key for any of
    // them makes its !! throw NullPointerException.
    return ChildProfile.OnChild(
        id = id!!,
        dateOfBirth = dateOfBirth!!,
        dueDateChild = dueDateChild,
        childName = childName!!,
        gender = gender!!,
        newsletter = newsletter!!,
        avatar = avatar
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChildProfile.OnChild) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("dateOfBirth")
    customScalarAdapters.responseAdapterFor<LocalDate>(DateScalarType.type).toJson(writer, customScalarAdapters, value.dateOfBirth)
    writer.name("dueDateChild")
    customScalarAdapters.responseAdapterFor<LocalDate>(DateScalarType.type).nullable().toJson(writer, customScalarAdapters, value.dueDateChild)
    writer.name("childName")
    StringAdapter.toJson(writer, customScalarAdapters, value.childName)
    writer.name("gender")
    // Written as the enum's raw string, the reverse of the lookup in fromJson.
    writer.value(value.gender.rawValue)
    writer.name("newsletter")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.newsletter)
    writer.name("avatar")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.avatar)
  }
}
