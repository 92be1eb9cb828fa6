package app.graphql.adapter5

import app.graphql2.ReadGroupQuery

/**
 * group stays null when the "group" key never appears.
 */
object GroupAdapter: T.b_2<ReadGroupQuery.ReadGroupData> {

    val responseNames = listOf("group")

    override
	fun  b(reader: W.f, customScalarAdapters: T.A_2): ReadGroupQuery.ReadGroupData {
		var group: ReadGroupQuery.Group? = null
		while (true) {
			when (reader.i0(responseNames)) {
				// Read and write both wrap ClubDetailsAdapter with true, unlike the sibling
				// adapters, so keep the two calls alike.
				0 -> group = T.d_2.b(T.d_2.c(ClubDetailsAdapter,true)).b(reader, customScalarAdapters)
				else -> break
			}
		}
		return ReadGroupQuery.ReadGroupData(
            group = group
        )
	}

    override
	fun a(writer: W.g, customScalarAdapters: T.A_2, value: ReadGroupQuery.ReadGroupData) {
		writer.y0("group")
        T.d_2.b(T.d_2.c(ClubDetailsAdapter,true)).a(writer, customScalarAdapters, value.group
                )
	}
}
