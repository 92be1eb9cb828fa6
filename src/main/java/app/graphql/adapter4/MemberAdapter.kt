/*
 * Reads and writes PregnancyLossGroup.Member as an object with one required "id" string.
 * PregnancyLossGroupAdapter wraps this adapter with obj().nullable(), so the braces and a null
 * member are handled outside it.
 */
package app.graphql.adapter4

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object MemberAdapter : Adapter<PregnancyLossGroup.Member> {
    val keys = listOf("id")

    override fun fromJson(
        reader: JsonReader, customScalarAdapters: CustomScalarAdapters
    ): PregnancyLossGroup.Member {
        var id: String? = null

        // Any selectName result other than 0 stops reading; a later duplicate "id" replaces an
        // earlier one.
        while (true) {
            when (reader.selectName(keys)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> {
                    break
                }
            }
        }

        // Throws when no id was read before the loop ended.
        return PregnancyLossGroup.Member(
            id = id!!,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PregnancyLossGroup.Member
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
