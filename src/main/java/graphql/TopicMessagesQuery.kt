package graphql

import app.graphql.adapter4.Message
import app.graphql2.ListMessagesQuery
import app.model.input.MessageScope
import app.model.input.MessageSortOrder
import app.model.input.PageDirection
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * The legacy topic screen's replies (TopicDetailViewModel): one page of ten of a topic's messages after the message
 * whose id is `cursor` (none: the first page), newest pages first for INSERTED_AT_DESC. The same listMessages
 * operation as ListMessagesQuery, whose document, selections and parser it uses; the cursor is sent by id only.
 */
class TopicMessagesQuery(
    val topicId: String,
    val sortOrder: MessageSortOrder,
    val cursor: Optional<String?>,
) : Query<TopicMessagesQuery.Data> {
    /** The messages, and the listMessages answer they come from, which the normalized cache writes back. */
    data class Data(val messages: List<Message>, val list: ListMessagesQuery.Data) : Query.Data

    private val list = ListMessagesQuery(
        Optional.Absent,
        if (sortOrder == MessageSortOrder.INSERTED_AT_DESC) PageDirection.BEFORE else PageDirection.AFTER,
        topicId,
        MessageScope.TOPIC,
        10,
    )

    override fun id(): String = list.id()

    override fun name(): String = list.name()

    override fun document(): String = list.document()

    override fun rootField(): CompiledField = list.rootField()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        val id = (cursor as? Optional.Present)?.value
        if (id != null) {
            writer.name("cursor").beginObject()
            writer.name("id").value(id)
            writer.endObject()
        }
        list.serializeVariables(writer, customScalarAdapters)
    }

    override fun adapter(): Adapter<Data> = object : Adapter<Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data =
            list.adapter().fromJson(reader, customScalarAdapters).let { data -> Data(data.listMessages.orEmpty().mapNotNull { it?.message }, data) }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) =
            list.adapter().toJson(writer, customScalarAdapters, value.list)
    }
}
