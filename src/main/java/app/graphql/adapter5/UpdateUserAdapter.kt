/*
 * Maps the data of the region-update mutation to and from JSON. Its single "updateUser" field goes
 * to UserFieldAdapter, which passes "user" on to UserLocaleAdapter, so one call here walks down
 * through both levels.
 */
package app.graphql.adapter5

import app.graphql2.UpdateRegionMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object UpdateUserAdapter: Adapter<UpdateRegionMutation.UpdateRegionData> {

    val responseNames = listOf("updateUser")

    override
	fun  fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateRegionMutation.UpdateRegionData {
		var updateUser: UpdateRegionMutation.UpdateRegionUser? = null
		loop@ while (true) {
			when (reader.selectName(responseNames)) {
				// A null or absent "updateUser" leaves the property null. obj() consumes the
				// nested braces, so UserFieldAdapter only sees the fields inside.
				0 -> updateUser = UserFieldAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
				else -> break@loop
			}
		}
		return UpdateRegionMutation.UpdateRegionData(
            updateUser = updateUser
        )
	}

    override
	fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateRegionMutation.UpdateRegionData) {
		writer.name("updateUser")
        UserFieldAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.updateUser)
	}
}
