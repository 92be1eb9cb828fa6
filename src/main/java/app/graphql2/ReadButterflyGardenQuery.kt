/*
 * Builds a GraphQL query with no variables that fetches the current user's butterfly garden. The
 * document selects __typename, the image at version SMALL, and the fields of the
 * PregnancyLossGroup fragment on GroupEntity. ButterflyGardenAdapter reads the reply into Data.
 * Because the class holds no state, equals and hashCode are written by hand.
 */
package app.graphql2

import app.graphql.adapter4.PregnancyLossGroup
import app.graphql.adapter5.ButterflyGardenAdapter
import app.graphql.selections.MyButterflyGardenQuery
import app.model.input.RootQueryType
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class ReadButterflyGardenQuery : T.Z_2<ReadButterflyGardenQuery.Data> {
    // Root field of the operation.
    override fun a(): T.s_2 =
        T.s_2(
            "data",
            RootQueryType.type,
            null,
            emptyList(),
            emptyList(),
            MyButterflyGardenQuery.selections,
        )

    // Response adapter.
    override fun adapter(): ObjectAdapter<Data> = ButterflyGardenAdapter.obj()

    // Operation document.
    override fun c(): String =
        "query ReadButterflyGarden { myButterflyGarden { __typename image(version: SMALL) ...PregnancyLossGroup } }  fragment PregnancyLossGroup on GroupEntity { id member { id } memberCount name }"

    // The query has no variables to write.
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
    }

    /**
     * With no properties to compare, any instance of this exact class equals any other, and
     * nothing else matches, including null.
     */
    override fun equals(other: Any?): Boolean =
        other != null && other::class == ReadButterflyGardenQuery::class

    /**
     * Every instance returns the class's hash, which keeps hashCode consistent with the class-only
     * equals above.
     */
    override fun hashCode(): Int = ReadButterflyGardenQuery::class.hashCode()

    override fun id(): String = "6c6702967ca40b08832008741841c9173ae5b24f78097cee2e1b77293624557d"

    override fun name(): String = "ReadButterflyGarden"

    data class Data(
        val myButterflyGarden: MyButterflyGarden?,
    ) : T.Z_2.a_2

    /**
     * pregnancyLossGroup is non-null and gathers the fragment's fields, which are id, member id,
     * memberCount and name. image is nullable even though a version is always passed.
     */
    data class MyButterflyGarden(
        val __typename: String,
        val image: String?,
        val pregnancyLossGroup: PregnancyLossGroup,
    )
}
