package app.graphql.adapter5

import app.graphql2.UpdateRegionMutation

/**
 * Wraps the single "updateUser" key and passes its body to UserFieldAdapter. A response without
 * that key yields updateUser = null.
 */
object UpdateUserAdapter: T.b_2<UpdateRegionMutation.UpdateRegionData> {

    val responseNames = listOf("updateUser")

    override
	fun  b(reader: W.f, customScalarAdapters: T.A_2): UpdateRegionMutation.UpdateRegionData {
		var updateUser: UpdateRegionMutation.UpdateRegionUser? = null
		loop@ while (true) {
			when (reader.i0(responseNames)) {
				0 -> updateUser = T.d_2.b(T.d_2.c(UserFieldAdapter,false)).b(reader, customScalarAdapters)
				else -> break@loop
			}
		}
		return UpdateRegionMutation.UpdateRegionData(
            updateUser = updateUser
        )
	}

    override
	fun a(writer: W.g, customScalarAdapters: T.A_2, value: UpdateRegionMutation.UpdateRegionData) {
		writer.y0("updateUser")
        T.d_2.b(T.d_2.c(UserFieldAdapter,false)).a(writer, customScalarAdapters, value.updateUser)
	}
}
