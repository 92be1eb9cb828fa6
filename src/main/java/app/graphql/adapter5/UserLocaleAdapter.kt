/*
 * Converts a user's id and locale enum to and from JSON for the region-update mutation. Both
 * fields are required when reading. Writing emits the id and then the locale's raw string.
 */
package app.graphql.adapter5

import app.graphql2.UpdateRegionMutation
import app.model.input.UserLocale
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UserLocaleAdapter: Adapter<UpdateRegionMutation.UpdateRegionUserFields> {

    val responseNames = listOf("id", "locale")

    override
	fun  fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateRegionMutation.UpdateRegionUserFields {
		var id: String? = null
		var locale: UserLocale? = null
		while (true) {
			when (reader.selectName(responseNames)) {
				0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
				// A locale string that matches no UserLocale.rawValue maps to UNKNOWN__. toJson
				// then writes UNKNOWN__'s own rawValue, not the string that was read, and a JSON
				// null makes nextString()!! throw.
				1 -> locale = reader.nextString()!!.let { rawValue -> UserLocale.values().find { it.rawValue == rawValue } ?: UserLocale.UNKNOWN__}
				else -> break
			}
		}
		// If "id" or "locale" never arrived, the matching !! throws and no object is built.
		return UpdateRegionMutation.UpdateRegionUserFields(
            id = id!!,
            locale = locale!!
        )
	}

    override
	fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateRegionMutation.UpdateRegionUserFields) {
		writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
		writer.name("locale")
		writer.value(value.locale.rawValue)
	}
}
