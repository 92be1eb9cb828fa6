/*
 * Describes a GraphQL query for a child's feed header, built from the single childId it holds. The
 * document string joins the query with the FeedHeader fragment it spreads, so the text stays
 * complete on its own. serializeVariables writes childId as a string. The adapter from adapter()
 * reads the response into Data, where the header may be absent. When the header is present, the
 * fragment data is kept in feedHeader, including the fruit and period fields that only
 * PregnantFeedHeader types provide.
 */
package app.diary.graphql3

import T.Z_2
import T.s_2
import app.diary.graphql4.MyFeedHeaderAdapter
import app.graphql.adapter4.FeedHeader
import app.graphql.selections2.MyFeedHeaderQuery as MyFeedHeaderSelections
import app.model.input.RootQueryType
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class MyFeedHeaderQuery(
    val childId: String,
) : Z_2<MyFeedHeaderQuery.Data> {

    /**
     * A fixed hexadecimal string that does not change with childId.
     */
    override fun id(): String = "3d19fde80378bec213c0d351f5ea8959d5ba4d863e93c70e23554c02e9b046a7"

    override fun name(): String = "MyFeedHeader"

    // GraphQL document of the operation
    override fun c(): String =
        "query MyFeedHeader(\$childId: ID!) { myFeedHeader(childId: \$childId) { __typename ...FeedHeader } } " +
            " fragment FeedHeader on FeedHeaderEntity { __typename id offset unit year developmentImage(version: SQUARE) developmentTitle developmentSubtitle ... on PregnantFeedHeader { pelrivoId fruitImage(version: SQUARE) fruitTitle fruitSubtitle fruitSize fruitWeight periodImage(version: SQUARE) periodTitle periodSubtitle } }"

    // Adapter for the response data
    override fun adapter(): ObjectAdapter<Data> = MyFeedHeaderAdapter.obj()

    // Root field: name, type, no alias, no conditions, no arguments, selections
    override fun a(): s_2 = s_2(
        "data",
        RootQueryType.type,
        null,
        emptyList(),
        emptyList(),
        MyFeedHeaderSelections.myFeedHeaderField
    )

    // Writes the operation variables
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters
    ) {
        // The variable is declared as ID!, and its value is written through the plain string
        // adapter, so childId goes out unchanged as a JSON string.
        writer.name("childId")
        StringAdapter.toJson(writer, customScalarAdapters, childId)
    }

    /** The name the adapter reads it by. */
    typealias MyFeedHeaderData = Data

    /**
     * myFeedHeader is nullable, so callers must handle a response where no header came back for
     * the child.
     */
    data class Data(
        val myFeedHeader: MyFeedHeaderItem?
    ) : Z_2.a_2

    /**
     * feedHeader is non-null and carries the spread fragment fields, while typename keeps the
     * concrete type the server returned.
     */
    data class MyFeedHeaderItem(
        val typename: String,
        val feedHeader: FeedHeader
    ) {
        override fun toString(): String = "MyFeedHeader(__typename=$typename, feedHeader=$feedHeader)"
    }
}
