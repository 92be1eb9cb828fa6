/*
 * Defines an Apollo GraphQL query that fetches one baby-name entity by id, with its tags,
 * summaries, trivia, yearly popularity and popularity statistics, gathered through nested
 * fragments. serializeVariables writes the constructor's id as the only variable, the adapter from
 * BabyNameFieldAdapter parses the reply into Data, and rootField pairs the compiled selections in
 * BabyNameQuery with the root query type.
 */
package app.graphql2

import app.graphql.adapter4.BabyNameDetails
import app.graphql.adapter5.BabyNameFieldAdapter
import app.graphql.selections.BabyNameQuery
import app.model.input.RootQueryType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * As a data class, two queries built with the same id compare equal and hash alike.
 */
data class BabyNameDetailsQuery(val id: String) : Query<BabyNameDetailsQuery.Data> {
    override fun id(): String = "92cb744feb742d96fcb58d19629d68c4832f68298ba1169e06ce89fe3adc8d4f"
    override fun name(): String = "BabyNameDetails"
    /**
     * The backslash before each dollar sign keeps Kotlin from treating $id as a string template;
     * the fragments nest BabyNameFeedItem inside BabyNameListItem inside BabyNameDetails, each
     * adding fields.
     */
    override fun document(): String = "query BabyNameDetails(\$id: ID!) { babyName(babyName: { id: \$id } ) { __typename ...BabyNameDetails } }  fragment BabyNameFeedItem on BabyNameEntity { id name type }  fragment BabyNameListItem on BabyNameEntity { __typename ...BabyNameFeedItem gender babyNameRatingStatus }  fragment BabyNameDetails on BabyNameEntity { __typename ...BabyNameListItem originTags meaningTags originAndMeaningSummary numbersAndVariantsSummary trivia babyNamePopularity { boysCount girlsCount popularityBoys popularityGirls year } babyNamePopularityStatistics { boysCount girlsCount year } }"
    override fun adapter(): Adapter<Data> = BabyNameFieldAdapter.obj()

    override fun rootField(): CompiledField {
        return CompiledField.Builder(name = "data", type = RootQueryType.type).selections(selections = BabyNameQuery.selections).build()
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("id")
        // $id is declared as ID! in the document but is written as a plain JSON string.
        StringAdapter.toJson(writer, customScalarAdapters, id)
    }

    /**
     * babyName is nullable, so a reply may carry no entity for the given id.
     */
    data class Data(
        val babyName: BabyName?
    ) : Query.Data
    /**
     * __typename sits beside the fragment data because the document requests __typename at each
     * fragment level.
     */
    data class BabyName(val __typename: String, val babyNameDetails: BabyNameDetails)
}
