package app.graphql.adapter5

import app.graphql2.UpdateRegionMutation

/**
 * Holds the "user" object inside updateUser, parsed by UserLocaleAdapter. user stays null if its
 * key is missing.
 */
object UserFieldAdapter: T.b_2<UpdateRegionMutation.UpdateRegionUser> {

    val responseNames = listOf("user")

    override
	fun  b(reader: W.f, customScalarAdapters: T.A_2): UpdateRegionMutation.UpdateRegionUser {
		var user: UpdateRegionMutation.UpdateRegionUserFields? = null
		while (true) {
			when (reader.i0(responseNames)) {
				0 -> user = T.d_2.b(T.d_2.c(UserLocaleAdapter,false)).b(reader, customScalarAdapters)
				else -> break
			}
		}
		return UpdateRegionMutation.UpdateRegionUser(
            user = user
        )
	}

    override
	fun a(writer: W.g, customScalarAdapters: T.A_2, value: UpdateRegionMutation.UpdateRegionUser) {
		writer.y0("user")
        T.d_2.b(T.d_2.c(UserLocaleAdapter,false)).a(writer, customScalarAdapters, value.user)
	}
}
