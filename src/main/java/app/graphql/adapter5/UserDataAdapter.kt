/*
 * Maps the update-user part of the wish-to-conceive mutation to and from JSON. It holds one
 * optional "user" object, which WishToConceiveAdapter converts.
 */
package app.graphql.adapter5

import app.graphql2.RegisterWishToConceiveMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object UserDataAdapter: Adapter<RegisterWishToConceiveMutation.UpdateUser> {

    val responseNames = listOf("user")

    override
	fun  fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegisterWishToConceiveMutation.UpdateUser {
		var user: RegisterWishToConceiveMutation.WishToConceiveUser? = null
		while (true) {
			when (reader.selectName(responseNames)) {
				// obj() consumes the nested object's braces and nullable() accepts JSON null. With
				// no "user" key, the loop ends and user stays null.
				0 -> user = WishToConceiveAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
				else -> break
			}
		}
		return RegisterWishToConceiveMutation.UpdateUser(
            user = user
        )
	}

    override
	fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RegisterWishToConceiveMutation.UpdateUser) {
		writer.name("user")
        WishToConceiveAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.user)
	}
}
