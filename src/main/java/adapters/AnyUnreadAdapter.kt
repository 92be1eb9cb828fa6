/*
 * Reads and writes the Boolean field anyUnread of an AnyUnread object. It handles only the field
 * itself, so a wrapper such as obj() supplies the surrounding JSON braces.
 */
package adapters

import app.chat.graphql.ChatConversationsAnyUnreadQuery.AnyUnread
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AnyUnreadAdapter : Adapter<AnyUnread> {
    val RESPONSE_NAMES = listOf("anyUnread")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AnyUnread {
        var anyUnread: Boolean? = null
        // Consumes every anyUnread entry for as long as selectName returns index 0, so a repeated
        // key keeps the last value. If the key never appears, anyUnread stays null and the !!
        // below throws.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            anyUnread = BooleanAdapter.fromJson(reader, customScalarAdapters)
        }
        return AnyUnread(anyUnread!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AnyUnread) {
        writer.name("anyUnread")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.anyUnread)
    }
}
