package app.graphql.adapter5

import app.graphql.adapter4.BirthCardAdapter
import app.graphql2.IxmeTixLikedQuery

object TypenameNodeAdapter2: T.b_2<IxmeTixLikedQuery.IxmeTixLikedEntry> {

    val responseNames = listOf("__typename")

    override
	/**
	 * Only "__typename" is read here. The rest of the entry is parsed by BirthCardAdapter from the
	 * rewound reader.
	 */
	fun  b(reader: W.f, customScalarAdapters: T.A_2): IxmeTixLikedQuery.IxmeTixLikedEntry {
		var typename: String? = null
		loop@ while (true) {
			when (reader.i0(responseNames)) {
				0 -> typename = T.d_2.a.b(reader, customScalarAdapters)
				else -> break@loop
			}
		}
        // Read the same object again for the fragment's fields
        reader.rewind()
		// typename!! throws NullPointerException when "__typename" was absent, and it does so
		// before BirthCardAdapter runs.
		return IxmeTixLikedQuery.IxmeTixLikedEntry(
            typename = typename!!,
            birthCardFeed = BirthCardAdapter.read(reader, customScalarAdapters)
        )
	}

    override
	fun a(writer: W.g, customScalarAdapters: T.A_2, value: IxmeTixLikedQuery.IxmeTixLikedEntry) {
		writer.y0("__typename")
        T.d_2.a.a(writer, customScalarAdapters, value.typename)
        BirthCardAdapter.write(writer, customScalarAdapters, value.birthCardFeed)
    }
}
