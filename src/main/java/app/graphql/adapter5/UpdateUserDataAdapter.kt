package app.graphql.adapter5

import app.graphql2.RegisterWishToConceiveMutation

/**
 * Reads the one "updateUser" key and hands its object to UserDataAdapter. When the key is absent,
 * updateUser is null rather than an error.
 */
object UpdateUserDataAdapter: T.b_2<RegisterWishToConceiveMutation.RegisterWishToConceiveData> {

    val responseNames = listOf("updateUser")

    override
	fun  b(reader: W.f, customScalarAdapters: T.A_2): RegisterWishToConceiveMutation.RegisterWishToConceiveData {
		var updateUser: RegisterWishToConceiveMutation.UpdateUser? = null
		while (true) {
			when (reader.i0(responseNames)) {
				0 -> updateUser = T.d_2.b(T.d_2.c(UserDataAdapter,false)).b(reader, customScalarAdapters)
				else -> break
			}
		}
		return RegisterWishToConceiveMutation.RegisterWishToConceiveData(
            updateUser = updateUser
        )
	}

    override
	fun a(writer: W.g, customScalarAdapters: T.A_2, value: RegisterWishToConceiveMutation.RegisterWishToConceiveData) {
		writer.y0("updateUser")
        T.d_2.b(T.d_2.c(UserDataAdapter,false)).a(writer, customScalarAdapters, value.updateUser)
	}
}
