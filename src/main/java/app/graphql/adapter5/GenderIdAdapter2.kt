package app.graphql.adapter5

import app.graphql2.UpdateUnbornMutation
import app.model.input.Gender
import T.A_2
import T.b_2
import T.d_2
import W.f
import W.g

object GenderIdAdapter2 : b_2<UpdateUnbornMutation.UpdateUnbornChildFields> {
    val RESPONSE_NAMES: List<String> = listOf("gender", "id")

    override fun b(
        reader: f,
        customScalarAdapters: A_2,
    ): UpdateUnbornMutation.UpdateUnbornChildFields {
        var gender: Gender? = null
        var id: String? = null

        while (true) {
            when (reader.i0(RESPONSE_NAMES)) {
                // A gender string with no matching rawValue falls back to UNKNOWN__; a null value
                // throws at the !!.
                0 -> gender = reader.o()!!
                    .let { rawValue ->
                    Gender.values().firstOrNull { it.rawValue == rawValue }
                } ?: Gender.UNKNOWN__
                1 -> id = d_2.a.b(reader, customScalarAdapters)
                else -> break
            }
        }

        // Both fields are required: a response missing either "gender" or "id" throws here rather
        // than producing a partial object.
        return UpdateUnbornMutation.UpdateUnbornChildFields(
            gender = gender!!,
            id = id!!
        )
    }

    override fun a(
        writer: g,
        customScalarAdapters: A_2,
        value: UpdateUnbornMutation.UpdateUnbornChildFields,
    ) {
        writer.y0("gender")
        writer.y(value.gender.rawValue)
        writer.y0("id")
        d_2.a.a(writer, customScalarAdapters, value.id)
    }
}
