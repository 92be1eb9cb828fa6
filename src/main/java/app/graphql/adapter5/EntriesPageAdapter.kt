/*
 * Maps the page of liked entries returned by IxmeTixLikedQuery: a nullable list of entries plus a
 * required pagination object. Entries are read through TypenameNodeAdapter2 in its buffered form,
 * obj(true), and pagination through PageInfoAdapter2. IxmeTixLikedAdapter calls this adapter
 * through obj().nullable().
 */
package app.graphql.adapter5

import app.graphql2.IxmeTixLikedQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Adapter for [IxmeTixLikedQuery.IxmeTixLikedPayload]
 */
object EntriesPageAdapter : Adapter<IxmeTixLikedQuery.IxmeTixLikedPayload> {

    @JvmField
    val RESPONSE_NAMES: List<String> = listOf(
        "entries",
        "pagination",
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): IxmeTixLikedQuery.IxmeTixLikedPayload {
        var entries: List<IxmeTixLikedQuery.IxmeTixLikedEntry?>? = null
        var pagination: IxmeTixLikedQuery.Pagination? = null
        loop@ while (true) {
            val __index = reader.selectName(RESPONSE_NAMES)
            when (__index) {
                // The adapter chain reads from the inside out: each element is an object that may
                // be null, gathered in a list that may itself be null. So both [null, {...}] and a
                // JSON null list parse.
                0 -> entries = TypenameNodeAdapter2.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                1 -> pagination = PageInfoAdapter2.obj().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // pagination has no nullable() wrapper and is forced with !!, so a page without it throws,
        // while entries stays null when absent.
        return IxmeTixLikedQuery.IxmeTixLikedPayload(
            entries = entries as List<IxmeTixLikedQuery.IxmeTixLikedEntry>?,
            pagination = pagination!!,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: IxmeTixLikedQuery.IxmeTixLikedPayload,
    ) {
        writer.name("entries")
        TypenameNodeAdapter2.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.entries)
        writer.name("pagination")
        PageInfoAdapter2.obj().toJson(writer, customScalarAdapters, value.pagination)
    }
}
