/*
 * Converts the deleteLike result object of UnlikeMutation, which holds only a status, and uses
 * StatusTypeAdapter for the enum value.
 */
package app.graphql.adapter5

import app.graphql.adapter7.StatusTypeAdapter
import app.graphql2.UnlikeMutation
import app.model.input.StatusType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable

object DeleteLikeStatusAdapter : Adapter<UnlikeMutation.DeleteLike> {
    val RESPONSE_NAMES = listOf("status")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnlikeMutation.DeleteLike {
        var status: StatusType? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // nullable() lets status be JSON null. A missing status field also yields null,
                // since no !! guards it.
                0 -> status = StatusTypeAdapter.nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return UnlikeMutation.DeleteLike(
                status = status
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UnlikeMutation.DeleteLike) {
        writer.name("status")
        // Writes the status key in every case, with a JSON null when status is null.
        StatusTypeAdapter.nullable().toJson(writer, customScalarAdapters, value.status)
    }
}
