/*
 * Describes the parameterless birth card feed subscription to the Apollo runtime. Its document
 * selects the same BirthCardEntity fragment as the query form, but its rootField is typed on
 * RootSubscriptionType and uses BirthCardFeedSelectionsQuery. Each payload the server emits is
 * parsed by BirthCardFeedResponseAdapter into a Data holding a list of BirthCardFeed wrappers.
 * With no variables, every instance is interchangeable, and equals and hashCode follow from that.
 */
package app.graphql2

import app.graphql.adapter5.BirthCardFeedResponseAdapter
import app.graphql.selections.BirthCardFeedSelectionsQuery
import app.model.input.RootSubscriptionType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Subscription
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class BirthCardFeedSubscription : Subscription<BirthCardFeedSubscription.Data> {
    /**
     * A constant operation identifier; it does not change if the document text below is edited.
     */
    override fun id() = "eb2070b521e46941105784b7d159d48b998ecbdf78af73be26ca231d491128b9"

    /**
     * Each pushed event carries the full birthCardFeed list, not a single entry, because the root
     * field returns the list type that Data mirrors.
     */
    override fun document() =
            "subscription BirthCardFeedSubscription { birthCardFeed { __typename ...BirthCardFeed } }  fragment BirthCardFeed on BirthCardEntity { birthCardId birthCardRatingStatus coverUrl id images size status tags title url detailViewUrl editUrl shareUrl }"

    override fun name() = "BirthCardFeedSubscription"

    override fun rootField() =
            CompiledField.Builder(
                    name = "data",
                    type = RootSubscriptionType.type
            ).selections(selections = BirthCardFeedSelectionsQuery.birthCardFeedSelections).build()

    /**
     * The non-buffered object adapter reads the fields in the order they arrive in each event.
     */
    override fun adapter() = BirthCardFeedResponseAdapter.obj(false)

    /**
     * No variables are declared, so this writes nothing.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters
    ) {}

    /**
     * Equality is structural over the list, so two events with the same entries in the same order
     * compare equal.
     */
    class Data(val birthCardFeed: ArrayList<BirthCardFeed>) : Subscription.Data {
        override fun equals(o: Any?): Boolean {
            if (this === o) return true
            if (o !is Data) return false
            if (birthCardFeed != o.birthCardFeed) return false
            return true
        }

        override fun hashCode(): Int {
            return birthCardFeed.hashCode()
        }

        override fun toString(): String {
            return "Data(birthCardFeed=$birthCardFeed)"
        }
    }

    /**
     * Pairs the entry's __typename with the fragment model, and both must match for two entries to
     * be equal.
     */
    class BirthCardFeed(val typename: String, val birthCardFeed: app.graphql.adapter4.BirthCardFeed) {
        override fun equals(o: Any?): Boolean {
            if (this === o) return true
            if (o !is BirthCardFeed) return false
            if (typename != o.typename) return false
            if (birthCardFeed != o.birthCardFeed) return false
            return true
        }

        override fun hashCode(): Int {
            var r = typename.hashCode()
            // Mixing typename first with multiplier 31 keeps the hash consistent with equals over
            // the same two fields.
            r = r * 31 + birthCardFeed.hashCode()
            return r
        }

        override fun toString(): String {
            return "BirthCardFeed(__typename=$typename, birthCardFeed=$birthCardFeed)"
        }
    }

    /**
     * Equality is by exact class only, so any two instances match but a subclass instance does
     * not.
     */
    override fun equals(o: Any?) = o != null && o::class.java == BirthCardFeedSubscription::class.java

    /**
     * Every instance hashes to the class hash, matching the class-only equals.
     */
    override fun hashCode() = BirthCardFeedSubscription::class.hashCode()
}
