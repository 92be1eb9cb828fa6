/*
 * Reads and writes one entry of the liked-entries query: the "__typename" string plus a birth-card
 * part handled by BirthCardAdapter. fromJson takes the typename in a first pass, rewinds, and
 * hands the same object to BirthCardAdapter. toJson writes the typename first and then lets
 * BirthCardAdapter add its own fields to the same open object.
 */
package app.graphql.adapter5

import app.graphql.adapter4.BirthCardAdapter
import app.graphql2.IxmeTixLikedQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypenameNodeAdapter2: Adapter<IxmeTixLikedQuery.IxmeTixLikedEntry> {

    val responseNames = listOf("__typename")

    override
	fun  fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IxmeTixLikedQuery.IxmeTixLikedEntry {
		var typename: String? = null
		loop@ while (true) {
			when (reader.selectName(responseNames)) {
				0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
				else -> break@loop
			}
		}
        // Read the same object again for the fragment's fields
        reader.rewind()
		// Arguments are evaluated in order, so typename!! throws on a missing "__typename" before
		// BirthCardAdapter reads anything.
		return IxmeTixLikedQuery.IxmeTixLikedEntry(
            typename = typename!!,
            birthCardFeed = BirthCardAdapter.fromJson(reader, customScalarAdapters)
        )
	}

    override
	fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: IxmeTixLikedQuery.IxmeTixLikedEntry) {
		writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        // BirthCardAdapter writes into the object already opened by the caller, so its names sit
        // beside "__typename" rather than in a nested object.
        BirthCardAdapter.toJson(writer, customScalarAdapters, value.birthCardFeed)
    }
}
