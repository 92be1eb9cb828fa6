/*
 * Converts the Topic returned by CreateTopicMutation. fromJson reads id, a nullable list of image
 * objects through GroupMemberRefAdapter, and a required group object through GroupRefAdapter.
 * toJson writes the same three fields with the same adapters in the same order.
 */
package app.graphql.adapter5

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import T.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import app.graphql2.CreateTopicMutation

object GroupDataAdapter : Adapter<CreateTopicMutation.Topic> {
    /**
     * Positions here match the when branches in fromJson: 0 is id, 1 is images, 2 is group.
     */
    val responseNames: List<String> = listOf("id","images","group")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                CreateTopicMutation.Topic {
        var s: String? = null
        var ir: List<CreateTopicMutation.Image?>? = null
        var gr: CreateTopicMutation.Group? = null
        while (true) {
            when (reader.selectName(responseNames)) {
                0 ->
                    s = StringAdapter.fromJson(reader, customScalarAdapters)
                1 ->
                    ir = GroupMemberRefAdapter.obj(false).nullable().list().nullable().fromJson(reader,
                        customScalarAdapters) as List<CreateTopicMutation.Image?>?
                2 ->
                    gr = GroupRefAdapter.obj(false).fromJson(reader, customScalarAdapters) as CreateTopicMutation.Group?
                else -> break
            }
        }
        // id and group are required, and !! throws NullPointerException when either is absent;
        // images may stay null.
        return CreateTopicMutation.Topic(
            id = (s)!!,
            images = ir as List<CreateTopicMutation.Image>?,
            group = (gr)!!

        )
    }

    /**
     * Writes the pairs into an object the caller has already begun.
     */
    override fun toJson(
        writer: com.apollographql.apollo3.api.json.JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CreateTopicMutation.Topic
    ) {
        val value = value as CreateTopicMutation.Topic
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("images")
        GroupMemberRefAdapter.obj(false).nullable().list().nullable().toJson(writer,customScalarAdapters,value.images)
        writer.name("group")
        GroupRefAdapter.obj(false).toJson(writer,customScalarAdapters,value.group)
    }
}
