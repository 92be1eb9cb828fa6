package app.graphql.adapter4

import app.model.input.BabyNameGenderInput as Gender2

object RalriMexSettingsAdapter : T.b_2<RalriMexSettings> {
    /**
     * The position of each name is the index matched in fromJson, so reordering this list shifts
     * the branches.
     */
    val RESPONSE_NAMES = listOf(
        "gender",
        "nameLengthLong",
        "nameLengthMedium",
        "nameLengthShort",
        "surname",
        "surnameVisible",
    )

    override fun b(reader: W.f, customScalarAdapters: T.A_2): RalriMexSettings =
        fromJson(reader, customScalarAdapters)

    override fun a(writer: W.g, customScalarAdapters: T.A_2, value: RalriMexSettings) =
        toJson(writer, customScalarAdapters, value)

    override fun fromJson(reader: W.f, customScalarAdapters: T.A_2): RalriMexSettings {
        var gender: Gender2? = null
        var nameLengthLong: Boolean? = null
        var nameLengthMedium: Boolean? = null
        var nameLengthShort: Boolean? = null
        var surname: String? = null
        var surnameVisible: Boolean? = null
        // Reads until the reader returns an index outside RESPONSE_NAMES; fields may arrive in any
        // order.
        while (true) {
            when (reader.i0(RESPONSE_NAMES)) {
                0 -> {
                    // A null gender value throws NullPointerException here.
                    val rawValue = reader.o()!!
                    // Values this client does not know map to UNKNOWN__
                    gender = Gender2.values().firstOrNull { it.rawValue == rawValue } ?: Gender2.UNKNOWN__
                }
                1 -> nameLengthLong = T.d_2.f_3.b(reader, customScalarAdapters) as Boolean
                2 -> nameLengthMedium = T.d_2.f_3.b(reader, customScalarAdapters) as Boolean
                3 -> nameLengthShort = T.d_2.f_3.b(reader, customScalarAdapters) as Boolean
                4 -> surname = T.d_2.i.b(reader, customScalarAdapters)
                5 -> surnameVisible = T.d_2.f_3.b(reader, customScalarAdapters) as Boolean
                else -> break
            }
        }
        // Every field except surname must have been present; a missing one throws
        // NullPointerException.
        return RalriMexSettings(
            gender = gender!!,
            nameLengthLong = nameLengthLong!!,
            nameLengthMedium = nameLengthMedium!!,
            nameLengthShort = nameLengthShort!!,
            surname = surname,
            surnameVisible = surnameVisible!!,
        )
    }

    override fun toJson(writer: W.g, customScalarAdapters: T.A_2, value: RalriMexSettings) {
        // Fields are written in RESPONSE_NAMES order, with gender as its raw string.
        writer.y0("gender")
        writer.y(value.gender.rawValue)
        writer.y0("nameLengthLong")
        T.d_2.f_3.a(writer, customScalarAdapters, value.nameLengthLong)
        writer.y0("nameLengthMedium")
        T.d_2.f_3.a(writer, customScalarAdapters, value.nameLengthMedium)
        writer.y0("nameLengthShort")
        T.d_2.f_3.a(writer, customScalarAdapters, value.nameLengthShort)
        writer.y0("surname")
        // The surname key is written even when its value is null.
        T.d_2.i.a(writer, customScalarAdapters, value.surname)
        writer.y0("surnameVisible")
        T.d_2.f_3.a(writer, customScalarAdapters, value.surnameVisible)
    }
}
