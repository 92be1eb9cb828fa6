/*
 * Converts PregnancyLossGroup to and from JSON. It reads id, member, memberCount and name from an
 * already opened object and delegates the nested member object to MemberAdapter.
 */
package app.graphql.adapter4

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object PregnancyLossGroupAdapter : Adapter<PregnancyLossGroup> {
    val keys = listOf("id", "member", "memberCount", "name")

    override fun fromJson(
        reader: JsonReader, customScalarAdapters: CustomScalarAdapters
    ): PregnancyLossGroup {
        var id: String? = null
        // member is declared without an initializer and set to null just below. Either way it
        // starts null, so an absent "member" field gives a null member.
        var member: PregnancyLossGroup.Member?
        var memberCount: Int? = null
        var name: String? = null
        member = null

        while (true) {
            when (reader.selectName(keys)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj() opens the nested object before MemberAdapter reads its id. nullable()
                // turns a JSON null into a null member without calling MemberAdapter.
                1 -> member =
                    MemberAdapter
                        .obj().nullable()
                        .fromJson(reader, customScalarAdapters)
                2 -> memberCount = IntAdapter.fromJson(reader, customScalarAdapters)
                3 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> {
                    break
                }
            }
        }

        // id, memberCount and name are required, and each !! throws if its field was not read. For
        // example, {"id":"g1","memberCount":3,"name":"x"} yields a group whose member is null.
        return PregnancyLossGroup(
            id = id!!,
            member = member,
            memberCount = memberCount!!,
            name = name!!,
        )
    }

    override fun toJson(
        writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PregnancyLossGroup
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("member")
        MemberAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.member)
        writer.name("memberCount")
        IntAdapter.toJson(writer, customScalarAdapters, value.memberCount)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
}
