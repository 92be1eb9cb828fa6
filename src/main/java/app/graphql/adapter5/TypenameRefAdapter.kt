/*
 * Parses a topic follower in two passes over one JSON object. The first pass reads __typename; the
 * reader then rewinds so AccountAdapter can read the same fields into topicFollower. Writing emits
 * __typename and then AccountAdapter's fields into a single object.
 */
package app.graphql.adapter5

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql.adapter4.AccountAdapter
import app.graphql2.ReadTopicQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 0)
object TypenameRefAdapter : Adapter<ReadTopicQuery.Follower> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReadTopicQuery.Follower {
        var typename: String? = null
        // Names other than __typename, such as the account fields, are skipped here and read only
        // in the second pass.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        // Read the same object again as the fragment
        reader.rewind()
        // This read starts over at the top of the object because of the rewind, which requires a
        // reader that can replay it, as buffered obj(true) parsing provides.
        val topicFollower = AccountAdapter.fromJson(reader, customScalarAdapters)
        // A missing __typename throws at the !!, but only after AccountAdapter has finished.
        return ReadTopicQuery.Follower(
            __typename = typename!!,
            topicFollower = topicFollower
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReadTopicQuery.Follower) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        val responseNames0 = AccountAdapter.RESPONSE_NAMES
        AccountAdapter.toJson(writer, customScalarAdapters, value.topicFollower)
    }

    val RESPONSE_NAMES = listOf("__typename")
}
