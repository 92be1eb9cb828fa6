/*
 * Parses and writes the data of the popular-topics query, whose single key activeTopicsByChild
 * holds a list of topic objects. Each element goes through TopicAdapter wrapped by obj(false) and
 * list(), so reading and writing share one adapter chain under the same key.
 */
package app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import androidx.compose.runtime.internal.StabilityInferred
import app.feed.query.FeedGetPopularTopicsQuery
import app.feed.query.FeedGetPopularTopicsQuery.ActiveTopicsByChild
import app.feed.query.FeedGetPopularTopicsQuery.Data

@StabilityInferred(parameters = 0)
object ActiveTopicsByChildAdapter : Adapter<Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
        var _activeTopicsByChild: List<ActiveTopicsByChild>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(false) leaves each element unbuffered, which is enough because TopicAdapter
                // reads its fields in one pass without rewinding.
                0 -> _activeTopicsByChild = TopicAdapter.obj(false).list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The list is required: if the key never appeared, _activeTopicsByChild is still null and
        // the !! throws.
        return FeedGetPopularTopicsQuery.Data(activeTopicsByChild = _activeTopicsByChild!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: Data) {
        writer.name("activeTopicsByChild")
        TopicAdapter.obj(false).list().toJson(writer, customScalarAdapters, value.activeTopicsByChild)
    }

    val RESPONSE_NAMES: List<String> = listOf("activeTopicsByChild")
}
