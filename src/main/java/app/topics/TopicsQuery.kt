/*
 * Apollo Kotlin query that fetches one page of the user's topics, 30 entries at a time, filtered
 * by an optional search string and continued from an optional cursor. Apollo sends the document
 * text or its id and writes the two variables through serializeVariables. It then parses the
 * response with the adapter into Data. In Data, MyTopics holds the entries and a pagination
 * cursor. Equality and hashing look only at the two variables, so queries built with the same
 * inputs compare equal.
 */
package app.topics

import app.graphql.adapter4.BabyTopic
import app.model.input.RootQueryType
import app.graphql.adapter3.MyTopicsAdapter as TopicsQueryDataAdapter
import app.topics2.TopicsQuery as TopicsQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

data class TopicsQuery(
    val query: Optional<String?> = Optional.Absent,
    val cursor: Optional<String?> = Optional.Absent
) : Query<TopicsQuery.Data> {

    /**
     * Fixed identifier of the document, which Apollo can send instead of the full text for
     * persisted queries.
     */
    override fun id() = "27b5caac66852bd33faaa4bc8cfb1b66a041eab1cbcec9f05b59ebea642ee852"

    /**
     * The page size of 30 is fixed in the text. Only query and cursor are variables, and both are
     * passed inside the myTopics input object.
     */
    override fun document() = "query MyTopicsTopics(${'$'}query: String, ${'$'}cursor: String) { myTopics(myTopics: { cursor: ${'$'}cursor query: ${'$'}query size: 30 } ) { entries { __typename ...My24BabyTopic } pagination { cursor } } }  fragment My24BabyTopic on Topic { id name follower { lastSeenAt } user { id } messageCount updatedAt lastMessageAt group { __typename id name ... on Category { tags { name } } } tag { name } isSticky status }"

    override fun name() = "MyTopicsTopics"

    /**
     * Field tree rooted at the query type, built from the shared selection set imported under an
     * alias.
     */
    override fun rootField() = CompiledField.Builder(
        name = "data",
        type = RootQueryType.type
    ).selections(
        selections = TopicsQuerySelections.myTopicsFields
    ).build()

    override fun adapter(): Adapter<Data> = TopicsQueryDataAdapter.obj()

    override fun serializeVariables(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters
    ) {
        // Only variables that were explicitly set are written
        if (query is Optional.Present) {
            writer.name("query")
            // Present(null) writes an explicit JSON null here, while Absent leaves the key out
            // entirely.
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, query)
        }
        if (cursor is Optional.Present) {
            writer.name("cursor")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, cursor)
        }
    }

    override fun equals(other: Any?) = other is TopicsQuery &&
            query == other.query &&
            cursor == other.cursor

    /**
     * Combines the two Optional hashes with multiplier 31, matching the fields equals compares.
     */
    override fun hashCode() = query.hashCode() * 31 + cursor.hashCode()

    override fun toString() = "MyTopicsTopicsQuery(query=${query}, cursor=${cursor})"

    data class Data(
            val myTopics: MyTopics?
    ) : Query.Data {
        override fun equals(other: Any?) =
                other is Data &&
                        myTopics == other.myTopics

        override fun hashCode() = myTopics?.hashCode() ?: 0

        override fun toString() = "Data(myTopics=${myTopics})"
    }

    data class MyTopics(
        val entries: List<Entry>?,
        val pagination: Pagination
    )

    /**
     * typename carries the returned __typename, and forumTopic holds the fields of the topic
     * fragment spread on each entry.
     */
    data class Entry(
        val typename: String,
        val forumTopic: BabyTopic
    ) {

        override fun toString() = "Entry(__typename=${typename}, forumTopic=${forumTopic})"
    }

    /**
     * Cursor returned by the server, the same kind of value as the query's cursor variable.
     */
    data class Pagination(
        val cursor: String?
    ) {

        override fun toString() = "Pagination(${
            "cursor=${cursor}"})"
    }


}
