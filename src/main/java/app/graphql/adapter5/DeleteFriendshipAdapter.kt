package app.graphql.adapter5

import app.graphql2.DeleteFriendshipMutation

/**
 * Reads only "deleteFriendship" and passes its body to StatusDataAdapter. A missing key leaves
 * deleteFriendship null.
 */
object DeleteFriendshipAdapter: T.b_2<DeleteFriendshipMutation.DeleteFriendshipData> {

    val responseNames = listOf("deleteFriendship")

    override
	fun  b(reader: W.f, customScalarAdapters: T.A_2): DeleteFriendshipMutation.DeleteFriendshipData {
		var deleteFriendship: DeleteFriendshipMutation.DeleteFriendshipPayload? = null
		loop@ while (true) {
			when (reader.i0(responseNames)) {
				0 -> deleteFriendship = T.d_2.b(T.d_2.c(StatusDataAdapter,false)).b(reader, customScalarAdapters)
				else -> break@loop
			}
		}
		return DeleteFriendshipMutation.DeleteFriendshipData(
            deleteFriendship = deleteFriendship
        )
	}

    override
	fun a(writer: W.g, customScalarAdapters: T.A_2, value: DeleteFriendshipMutation.DeleteFriendshipData) {
		// The key is written even when deleteFriendship is null.
		writer.y0("deleteFriendship")
        T.d_2.b(T.d_2.c(StatusDataAdapter,false)).a(writer, customScalarAdapters, value.deleteFriendship)
	}
}
