/*
 * Defines an Apollo GraphQL subscription to the baby-name feed that takes no variables and selects
 * id, name and type for each entry through the BabyNameFeedItem fragment. It has the same shape as
 * the feed query but is rooted at the subscription root type, parses each result with the adapter
 * from BabyNameFeedAdapter2, and takes its compiled selections from BabyNameFeedSelectionsQuery.
 */
package app.graphql2

import app.graphql.adapter4.BabyNameFeedItem
import app.graphql.adapter5.BabyNameFeedAdapter2
import app.graphql.selections.BabyNameFeedSelectionsQuery
import app.model.input.RootSubscriptionType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Subscription
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class BabyNameFeedSubscription : Subscription<BabyNameFeedSubscription.Data> {
    override fun id(): String = "0f0b30d5ab6f8c49af9e758ceb72564603cf978754ef2ddd4a01d93716385175"
    override fun name(): String = "BabyNameFeedSubscription"
    override fun document(): String = "subscription BabyNameFeedSubscription { babyNameFeed { __typename ...BabyNameFeedItem } }  fragment BabyNameFeedItem on BabyNameEntity { id name type }"
    override fun adapter(): Adapter<Data> = BabyNameFeedAdapter2.obj()

    override fun rootField(): CompiledField {
        return CompiledField.Builder(name = "data", type = RootSubscriptionType.type).selections(selections = BabyNameFeedSelectionsQuery.selections).build()
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {}

    /**
     * The class holds no state, so all instances compare equal and share the class's hash code.
     */
    override fun equals(other: Any?): Boolean = other != null && other::class == this::class

    override fun hashCode(): Int = this::class.hashCode()

    /**
     * babyNameFeed is a non-null list, so each result carries a list, which may be empty.
     */
    data class Data(
        val babyNameFeed: List<BabyNameFeed>
    ) : Subscription.Data
    data class BabyNameFeed(val __typename: String, val babyNameFeedItem: BabyNameFeedItem)
}
