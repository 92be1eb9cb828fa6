/*
 * Converts RalriMexSettings to and from JSON one field at a time. fromJson stores each selected
 * field in a local variable until selectName returns an index outside the list. It then builds the
 * settings and requires every field except surname. toJson writes the six fields in the same order
 * as RESPONSE_NAMES.
 */
package app.graphql.adapter4

import app.model.input.BabyNameGenderInput as Gender2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object RalriMexSettingsAdapter : Adapter<RalriMexSettings> {
    /**
     * Each position matches a when branch in fromJson, so index 3 means nameLengthShort.
     * Reordering this list without changing the branches would mix up the flags.
     */
    val RESPONSE_NAMES = listOf(
        "gender",
        "nameLengthLong",
        "nameLengthMedium",
        "nameLengthShort",
        "surname",
        "surnameVisible",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RalriMexSettings {
        var gender: Gender2? = null
        var nameLengthLong: Boolean? = null
        var nameLengthMedium: Boolean? = null
        var nameLengthShort: Boolean? = null
        var surname: String? = null
        var surnameVisible: Boolean? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    // The !! throws when gender is JSON null, so a null value never reaches the
                    // lookup.
                    val rawValue = reader.nextString()!!
                    // Values this client does not know map to UNKNOWN__
                    gender = Gender2.values().firstOrNull { it.rawValue == rawValue } ?: Gender2.UNKNOWN__
                }
                1 -> nameLengthLong = BooleanAdapter.fromJson(reader, customScalarAdapters) as Boolean
                2 -> nameLengthMedium = BooleanAdapter.fromJson(reader, customScalarAdapters) as Boolean
                3 -> nameLengthShort = BooleanAdapter.fromJson(reader, customScalarAdapters) as Boolean
                // Surname is the only field allowed to be null, whether the JSON value is null or
                // the key is missing.
                4 -> surname = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                5 -> surnameVisible = BooleanAdapter.fromJson(reader, customScalarAdapters) as Boolean
                else -> break
            }
        }
        // Each !! throws if its field was never read. For example, a response without
        // nameLengthMedium fails here instead of defaulting to false.
        return RalriMexSettings(
            gender = gender!!,
            nameLengthLong = nameLengthLong!!,
            nameLengthMedium = nameLengthMedium!!,
            nameLengthShort = nameLengthShort!!,
            surname = surname,
            surnameVisible = surnameVisible!!,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RalriMexSettings) {
        writer.name("gender")
        // Gender is written as its raw string, which is the same form fromJson compares against
        // rawValue.
        writer.value(value.gender.rawValue)
        writer.name("nameLengthLong")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.nameLengthLong)
        writer.name("nameLengthMedium")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.nameLengthMedium)
        writer.name("nameLengthShort")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.nameLengthShort)
        writer.name("surname")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.surname)
        writer.name("surnameVisible")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.surnameVisible)
    }
}
