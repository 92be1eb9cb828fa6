/*
 * Describes the FeedHeaders GraphQL query, which sends a ListFeedHeadersInput object and gets back
 * a list of feed headers with the FeedHeader fragment applied. The input is written through
 * TypeInputAdapter as a JSON object, and the response is read through FeedHeadersAdapter into
 * Data. Each entry keeps its __typename next to the fragment data. The fragment asks for extra
 * fields when the header is a PregnantFeedHeader.
 */
package app.diary.graphql3

import T.Z_2
import T.s_2
import app.diary.graphql4.FeedHeadersAdapter
import app.graphql.adapter7.TypeInputAdapter
import app.graphql.selections2.FeedHeadersQuery as FeedHeadersSelections
import app.model.input.ListFeedHeadersInput
import app.model.input.RootQueryType
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * The input object is the only state, so equality and hashing defer to ListFeedHeadersInput's own
 * equals and hashCode.
 */
class FeedHeadersQuery(val listFeedHeaders: ListFeedHeadersInput) : Z_2<FeedHeadersQuery.Data> {

    override fun a(): s_2 {
        return s_2(
            "data",
            RootQueryType.type,
            null,
            emptyList(),
            emptyList(),
            FeedHeadersSelections.feedHeadersField,
        )
    }
    override fun adapter(): ObjectAdapter<Data> = FeedHeadersAdapter.obj()

    /**
     * The inline "on PregnantFeedHeader" part returns its fields only for that type, so the
     * __typename in each entry shows whether those fields apply.
     */
    override fun c(): String = "query FeedHeaders(\$listFeedHeaders: ListFeedHeadersInput!) { feedHeaders(listFeedHeaders: \$listFeedHeaders) { __typename ...FeedHeader } }  fragment FeedHeader on FeedHeaderEntity { __typename id offset unit year developmentImage(version: SQUARE) developmentTitle developmentSubtitle ... on PregnantFeedHeader { pelrivoId fruitImage(version: SQUARE) fruitTitle fruitSubtitle fruitSize fruitWeight periodImage(version: SQUARE) periodTitle periodSubtitle } }"
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("listFeedHeaders")
        // obj() writes the braces around the fields that TypeInputAdapter emits, so the variable
        // is sent as a JSON object.
        TypeInputAdapter.obj().toJson(writer, customScalarAdapters, listFeedHeaders)
    }
    override fun equals(other: Any?): Boolean {
        when {
            this === other -> return true
            other !is FeedHeadersQuery -> return false
        }
        if (listFeedHeaders != other.listFeedHeaders) return false
        return true
    }
    override fun hashCode() = listFeedHeaders.hashCode()
    override fun name() = "FeedHeaders"
    override fun id() = "8637071e7ff2501a38d235af6267af48773999032172e4cc2119968ad6b0bbe2"
    override fun toString() = "FeedHeadersQuery(listFeedHeaders=$listFeedHeaders)"

    /**
     * Both the list and its entries may be null. List equality and hashCode compare the entries in
     * order, and a null list hashes to 0.
     */
    class Data(val feedHeaders: List<FeedHeader?>?) : Z_2.a_2 {
        override fun equals(other: Any?): Boolean {
            when {
                this === other -> return true
                other !is Data -> return false
            }
            if (feedHeaders != other.feedHeaders) return false
            return true
        }
        override fun hashCode() = feedHeaders.hashCode()
        override fun toString() = "Data(feedHeaders=$feedHeaders)"
    }
    /**
     * Uses the full name app.graphql.adapter4.FeedHeader because this nested class has the same
     * simple name.
     */
    class FeedHeader(val __typename: String, val feedHeader: app.graphql.adapter4.FeedHeader) {
        override fun equals(other: Any?): Boolean {
            when {
                this === other -> return true
                other !is FeedHeader -> return false
            }
            if (__typename != other.__typename) return false
            if (feedHeader != other.feedHeader) return false
            return true
        }
        /**
         * For example, a __typename hash of 3 and a fragment hash of 4 give 3 * 31 + 4 = 97.
         */
        override fun hashCode() = __typename.hashCode() * 31 + feedHeader.hashCode()
        override fun toString() = "FeedHeader(__typename=$__typename, feedHeader=$feedHeader)"
    }
}
