/*
 * Converts the data object of the friendship-deletion mutation to and from JSON. Its single
 * "deleteFriendship" field is handed to StatusDataAdapter in both directions. fromJson takes names
 * in whatever order the reader yields them, while toJson writes only the field name and value,
 * leaving the enclosing object's braces to the caller.
 */
package app.graphql.adapter5

import app.graphql2.DeleteFriendshipMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object DeleteFriendshipAdapter: Adapter<DeleteFriendshipMutation.DeleteFriendshipData> {

    /**
     * Each position is the code selectName returns, so 0 means "deleteFriendship".
     */
    val responseNames = listOf("deleteFriendship")

    override
	fun  fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteFriendshipMutation.DeleteFriendshipData {
		var deleteFriendship: DeleteFriendshipMutation.DeleteFriendshipPayload? = null
		// Any result other than 0 ends the loop, and a repeated key keeps its last value.
		loop@ while (true) {
			when (reader.selectName(responseNames)) {
				0 -> deleteFriendship = StatusDataAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
				else -> break@loop
			}
		}
		return DeleteFriendshipMutation.DeleteFriendshipData(
            deleteFriendship = deleteFriendship
        )
	}

    override
	fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteFriendshipMutation.DeleteFriendshipData) {
		writer.name("deleteFriendship")
        StatusDataAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.deleteFriendship)
	}
}
