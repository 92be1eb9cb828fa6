/*
 * Reads the me object in two passes: first its __typename, then, after rewinding to the object's
 * start, MyChildrenAdapter reads the same object into myChildren. The rewind depends on the
 * buffered reader that MeDataAdapter provides through obj(true). Writing follows the same order,
 * with __typename first and then MyChildrenAdapter's output inside the same object.
 */
package app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import androidx.compose.runtime.internal.StabilityInferred
import app.feed.query.FeedGetChildrenQuery.Me
import app.graphql.adapter4.MyChildrenAdapter

@StabilityInferred(parameters = 0)
object MeUserFragmentAdapter : Adapter<Me> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Me {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Rewinding is needed because the typename loop has already consumed part of the object.
        reader.rewind()
        val myChildren = MyChildrenAdapter.fromJson(reader, customScalarAdapters)

        return Me(__typename!!, myChildren = myChildren)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: Me) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        MyChildrenAdapter.toJson(writer, customScalarAdapters, value.myChildren)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
}
