package app.graphql.adapter5

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql2.CreateUnbornMutation
import app.model.input.Gender

@StabilityInferred(parameters = 0)
object GenderIdAdapter : T.b_2<CreateUnbornMutation.Child> {
    /**
     * Fields may arrive in any order. The branch numbers match positions in RESPONSE_NAMES, so the
     * two must change together.
     */
    override fun b(reader: W.f, customScalarAdapters: T.A_2): CreateUnbornMutation.Child {
        var gender: Gender? = null
        var id: String? = null
        while (true) {
            when (reader.i0(RESPONSE_NAMES)) {
                // Unknown raw values fall back to UNKNOWN__
                0 -> gender = reader.o()!!.let { rawValue -> Gender.values().find { it.rawValue == rawValue } ?: Gender.UNKNOWN__ }
                1 -> id = T.d_2.a.b(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing gender or id makes the non-null assertion throw NullPointerException.
        return CreateUnbornMutation.Child(
            gender = gender!!,
            id = id!!
        )
    }

    override fun a(writer: W.g, customScalarAdapters: T.A_2, value: CreateUnbornMutation.Child) {
        writer.y0("gender")
        writer.y(value.gender.rawValue)
        writer.y0("id")
        T.d_2.a.a(writer, customScalarAdapters, value.id)
    }

    val RESPONSE_NAMES = listOf("gender", "id")
}
