/*
 * Describes the parameterless birth card feed query to the Apollo runtime. The document and id
 * identify the operation, rootField supplies the selection tree the cache uses to walk the
 * response, and adapter parses the JSON into Data. Data holds one BirthCardFeed per list entry,
 * and each pairs the entry's __typename with the fragment model from adapter4. The query carries
 * no state, so equals and hashCode treat all instances as one.
 */
package app.graphql2

import app.graphql.adapter5.BirthCardFeedAdapter
import app.graphql.selections.BirthCardFeedQuery as BirthCardFeedQuerySelections
import app.model.input.RootQueryType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class BirthCardFeedQuery : Query<BirthCardFeedQuery.Data> {
    /**
     * A fixed identifier returned as a constant; nothing here computes it from document, so
     * editing the query text leaves it unchanged.
     */
    override fun id() = "068f1a8aecab4be5aed93e03a1a00769a0e1881f45e3943c09dfbf2ab7b045ef"

    /**
     * The fragment spread makes every feed entry carry __typename plus the listed BirthCardEntity
     * fields, which the adapter maps into the fragment model.
     */
    override fun document() =
            "query BirthCardFeedQuery { birthCardFeed { __typename ...BirthCardFeed } }  fragment BirthCardFeed on BirthCardEntity { birthCardId birthCardRatingStatus coverUrl id images size status tags title url detailViewUrl editUrl shareUrl }"

    override fun name() = "BirthCardFeedQuery"

    override fun rootField() =
            CompiledField.Builder(
                    name = "data",
                    type = RootQueryType.type
            ).selections(selections = BirthCardFeedQuerySelections.birthCardFeedSelections).build()

    /**
     * obj(false) wraps the adapter as an object adapter that reads fields in stream order without
     * buffering the response.
     */
    override fun adapter() = BirthCardFeedAdapter.obj(false)

    /**
     * The query declares no variables, so nothing is written.
     */
    override fun serializeVariables(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters
    ) {}

    class Data(val birthCardFeed: ArrayList<BirthCardFeed>) : Query.Data {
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
     * The fragment fields stay in the adapter4 model, and this wrapper adds only the typename, so
     * equality needs both to match.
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
            // The standard 31-multiplier mix puts typename first, so equal objects hash alike, as
            // equals requires.
            r = r * 31 + birthCardFeed.hashCode()
            return r
        }

        override fun toString(): String {
            return "BirthCardFeed(__typename=$typename, birthCardFeed=$birthCardFeed)"
        }
    }

    /**
     * Compares exact runtime classes, so any two instances are equal but a subclass instance never
     * is.
     */
    override fun equals(o: Any?) = o != null && o::class.java == BirthCardFeedQuery::class.java

    /**
     * Hashes the class itself, so every instance shares one hash, in line with equals.
     */
    override fun hashCode() = BirthCardFeedQuery::class.hashCode()
}
