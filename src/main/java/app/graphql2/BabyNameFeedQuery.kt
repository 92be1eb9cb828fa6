/*
 * Defines a variable-free Apollo GraphQL query for the baby-name feed, where each entry holds only
 * id, name and type through the BabyNameFeedItem fragment. The adapter from BabyNameFeedAdapter
 * parses the reply into Data, and rootField pairs the root query type with the selections class of
 * the same simple name.
 */
package app.graphql2

import app.graphql.adapter4.BabyNameFeedItem
import app.graphql.adapter5.BabyNameFeedAdapter
import app.model.input.RootQueryType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class BabyNameFeedQuery() : Query<BabyNameFeedQuery.Data> {
    override fun id(): String = "63a50090e59f03dd2bc12253a7b474f3787d32fae9750cb98fae2986566ba167"
    override fun name(): String = "BabyNameFeedQuery"
    override fun document(): String = "query BabyNameFeedQuery { babyNameFeed { __typename ...BabyNameFeedItem } }  fragment BabyNameFeedItem on BabyNameEntity { id name type }"
    override fun adapter(): Adapter<Data> = BabyNameFeedAdapter.obj()

    override fun rootField(): CompiledField {
        // The selections class is fully qualified because its simple name clashes with this class.
        return CompiledField.Builder(name = "data", type = RootQueryType.type).selections(selections = app.graphql.selections.BabyNameFeedQuery.selections).build()
    }

    /**
     * The query declares no variables, so nothing is written.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {}

    /**
     * With no fields to compare, every instance equals every other instance of this class and
     * shares the class's hash code.
     */
    override fun equals(other: Any?): Boolean = other != null && other::class == this::class

    override fun hashCode(): Int = this::class.hashCode()

    data class Data(
        val babyNameFeed: List<BabyNameFeed>
    ) : Query.Data
    data class BabyNameFeed(val __typename: String, val babyNameFeedItem: BabyNameFeedItem)
}
