/*
 * Maps the update-user part of the region-update mutation to and from JSON. Its one optional
 * "user" object, holding an id and a locale, is converted by UserLocaleAdapter.
 */
package app.graphql.adapter5

import app.graphql2.UpdateRegionMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object UserFieldAdapter: Adapter<UpdateRegionMutation.UpdateRegionUser> {

    val responseNames = listOf("user")

    override
	fun  fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateRegionMutation.UpdateRegionUser {
		var user: UpdateRegionMutation.UpdateRegionUserFields? = null
		while (true) {
			when (reader.selectName(responseNames)) {
				// A JSON null or a missing "user" gives a null property, and toJson writes JSON
				// null back in that case.
				0 -> user = UserLocaleAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
				else -> break
			}
		}
		return UpdateRegionMutation.UpdateRegionUser(
            user = user
        )
	}

    override
	fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateRegionMutation.UpdateRegionUser) {
		writer.name("user")
        UserLocaleAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.user)
	}
}
