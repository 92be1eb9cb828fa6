/*
 * Maps the read-group query data to and from JSON, passing its one "group" field to
 * ClubDetailsAdapter. A missing or null group yields a null property.
 */
package app.graphql.adapter5

import app.graphql2.ReadGroupQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object GroupAdapter: Adapter<ReadGroupQuery.ReadGroupData> {

    val responseNames = listOf("group")

    override
	fun  fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReadGroupQuery.ReadGroupData {
		var group: ReadGroupQuery.Group? = null
		while (true) {
			when (reader.selectName(responseNames)) {
				// obj(true) buffers the nested object, so the inner adapter can rewind and read it
				// more than once. toJson uses the same obj(true).nullable() wrapping, so both
				// directions treat the field alike.
				0 -> group = ClubDetailsAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
				else -> break
			}
		}
		return ReadGroupQuery.ReadGroupData(
            group = group
        )
	}

    override
	fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReadGroupQuery.ReadGroupData) {
		writer.name("group")
        ClubDetailsAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.group
                )
	}
}
