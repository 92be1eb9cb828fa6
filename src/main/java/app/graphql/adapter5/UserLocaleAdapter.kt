package app.graphql.adapter5

import app.graphql2.UpdateRegionMutation
import app.model.input.UserLocale

object UserLocaleAdapter: T.b_2<UpdateRegionMutation.UpdateRegionUserFields> {

    val responseNames = listOf("id", "locale")

    override
	fun  b(reader: W.f, customScalarAdapters: T.A_2): UpdateRegionMutation.UpdateRegionUserFields {
		var id: String? = null
		var locale: UserLocale? = null
		while (true) {
			when (reader.i0(responseNames)) {
				0 -> id = T.d_2.a.b(reader, customScalarAdapters)
				// A locale string that matches no UserLocale entry becomes UNKNOWN__ instead of
				// failing. A null value throws at !!.
				1 -> locale = reader.o()!!.let { rawValue -> UserLocale.values().find { it.rawValue == rawValue } ?: UserLocale.UNKNOWN__}
				else -> break
			}
		}
		// id and locale are both required, and missing either throws NullPointerException.
		return UpdateRegionMutation.UpdateRegionUserFields(
            id = id!!,
            locale = locale!!
        )
	}

    override
	fun a(writer: W.g, customScalarAdapters: T.A_2, value: UpdateRegionMutation.UpdateRegionUserFields) {
		writer.y0("id")
        T.d_2.a.a(writer, customScalarAdapters, value.id)
		writer.y0("locale")
		writer.y(value.locale.rawValue)
	}
}
