/*
 * Reads and writes GetMessageCursorQuery.Data, handing its message field to TypedBabyNameAdapter
 * through Adapters.nonNull(Adapters.optional(..., true)). app.graphql.adapter4.MessageAdapter,
 * which TypedBabyNameAdapter calls, is a separate object that shares this one's simple name.
 */
package app.graphql.adapter5

import app.graphql.api.Adapter2
import app.graphql.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql2.GetMessageCursorQuery
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object MessageAdapter : Adapter2<GetMessageCursorQuery.Data> {
    val RESPONSE_NAMES = listOf(
  "message"
)

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetMessageCursorQuery.Data {
        var message: GetMessageCursorQuery.Message? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 ->
                    message =
                        Adapters.nonNull(Adapters.optional(TypedBabyNameAdapter,
                            true)).fromJson(reader,
                        customScalarAdapters)
                else -> break
            }
        }

        // message is passed through unchecked, so a response with no message key gives Data with
        // message null.
        return GetMessageCursorQuery.Data(
          message = message
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetMessageCursorQuery.Data
    ) {
        writer.name("message")
        Adapters.nonNull(Adapters.optional(TypedBabyNameAdapter,
                true)).toJson(writer,
                customScalarAdapters,
                value.message)
    }
}
