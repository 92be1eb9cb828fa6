package app.graphql.adapter5

import app.graphql2.RegisterWishToConceiveMutation

/**
 * Holds the "user" object, parsed by WishToConceiveAdapter. user is null when the key never
 * appears.
 */
object UserDataAdapter: T.b_2<RegisterWishToConceiveMutation.UpdateUser> {

    val responseNames = listOf("user")

    override
	fun  b(reader: W.f, customScalarAdapters: T.A_2): RegisterWishToConceiveMutation.UpdateUser {
		var user: RegisterWishToConceiveMutation.WishToConceiveUser? = null
		while (true) {
			when (reader.i0(responseNames)) {
				0 -> user = T.d_2.b(T.d_2.c(WishToConceiveAdapter,false)).b(reader, customScalarAdapters)
				else -> break
			}
		}
		return RegisterWishToConceiveMutation.UpdateUser(
            user = user
        )
	}

    override
	fun a(writer: W.g, customScalarAdapters: T.A_2, value: RegisterWishToConceiveMutation.UpdateUser) {
		writer.y0("user")
        T.d_2.b(T.d_2.c(WishToConceiveAdapter,false)).a(writer, customScalarAdapters, value.user)
	}
}
