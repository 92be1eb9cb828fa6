/*
 * Describes the FeedHeaderContent GraphQL query, which fetches one feed header by id and applies
 * the FeedHeaderContent fragment to it. The response is read through FeedHeaderAdapter into Data.
 * Data's optional FeedHeader keeps the __typename and the fragment data side by side. The
 * constructor's id is the only variable and the only value that equals, hashCode and toString use.
 */
package app.diary.graphql3

import T.Z_2
import T.s_2
import app.diary.graphql4.FeedHeaderAdapter
import app.graphql.adapter4.FeedHeaderContent
import app.graphql.selections2.FeedHeaderQuery
import app.model.input.RootQueryType
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class FeedHeaderContentQuery(val id: String) : Z_2<FeedHeaderContentQuery.Data> {

    override fun a(): s_2 {
        return s_2(
            "data",
            RootQueryType.type,
            null,
            emptyList(),
            emptyList(),
            FeedHeaderQuery.feedHeader,
        )
    }
    override fun adapter(): ObjectAdapter<Data> = FeedHeaderAdapter.obj()

    /**
     * Requests __typename next to the fragment spread, matching the two values FeedHeader stores.
     * Image fields ask for fixed versions such as THREE_TWO and SMALL, so changing an image size
     * means changing this string.
     */
    override fun c(): String = "query FeedHeaderContent(\$id: ID!) { feedHeader(id: \$id) { __typename ...FeedHeaderContent } }  fragment FeedHeaderContent on FeedHeaderEntity { adButtonLabel adButtonUrl adContent adImage(version: THREE_TWO) adTitle contentBox contentIntroduction contentList contentOne contentTwo sponsor { id image(version: SMALL) name } }"
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Written under the name id to match the $id variable declared in the operation text.
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, id)
    }
    override fun equals(other: Any?): Boolean {
        when {
            this === other -> return true
            other !is FeedHeaderContentQuery -> return false
        }
        if (id != other.id) return false
        return true
    }
    override fun hashCode() = id.hashCode()
    override fun name() = "FeedHeaderContent"
    override fun id() = "d66fc49d203347c08f3856332221be999159a3bcbaded0cf2392d4c5450ce126"
    override fun toString() = "FeedHeaderContentQuery(id=$id)"

    class Data(val feedHeader: FeedHeader?) : Z_2.a_2 {
        override fun equals(other: Any?): Boolean {
            when {
                this === other -> return true
                other !is Data -> return false
            }
            if (feedHeader != other.feedHeader) return false
            return true
        }
        /**
         * A null feedHeader hashes to 0 through Kotlin's nullable hashCode.
         */
        override fun hashCode() = feedHeader.hashCode()
        override fun toString() = "Data(feedHeader=$feedHeader)"
    }
    /**
     * Pairs the __typename reported for the object with the fragment data held in
     * FeedHeaderContent.
     */
    class FeedHeader(val __typename: String, val feedHeaderContent: FeedHeaderContent) {
        override fun equals(other: Any?): Boolean {
            when {
                this === other -> return true
                other !is FeedHeader -> return false
            }
            if (__typename != other.__typename) return false
            if (feedHeaderContent != other.feedHeaderContent) return false
            return true
        }
        /**
         * Combines both field hashes with a multiplier of 31. For example, hashes 2 and 5 give 2 *
         * 31 + 5 = 67.
         */
        override fun hashCode() = __typename.hashCode() * 31 + feedHeaderContent.hashCode()
        override fun toString() = "FeedHeader(__typename=$__typename, feedHeaderContent=$feedHeaderContent)"
    }
}
