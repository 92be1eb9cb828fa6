/*
 * Maps the data of the wish-to-conceive registration mutation to and from JSON. Its single
 * "updateUser" field goes to UserDataAdapter, which passes the nested "user" on to
 * WishToConceiveAdapter, so one call here descends two object levels.
 */
package app.graphql.adapter5

import app.graphql2.RegisterWishToConceiveMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object UpdateUserDataAdapter: Adapter<RegisterWishToConceiveMutation.RegisterWishToConceiveData> {

    val responseNames = listOf("updateUser")

    override
	fun  fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegisterWishToConceiveMutation.RegisterWishToConceiveData {
		var updateUser: RegisterWishToConceiveMutation.UpdateUser? = null
		while (true) {
			when (reader.selectName(responseNames)) {
				// A null or missing "updateUser" yields a null property, and toJson writes it back
				// as JSON null through the same obj().nullable() wrapping.
				0 -> updateUser = UserDataAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
				else -> break
			}
		}
		return RegisterWishToConceiveMutation.RegisterWishToConceiveData(
            updateUser = updateUser
        )
	}

    override
	fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RegisterWishToConceiveMutation.RegisterWishToConceiveData) {
		writer.name("updateUser")
        UserDataAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.updateUser)
	}
}
