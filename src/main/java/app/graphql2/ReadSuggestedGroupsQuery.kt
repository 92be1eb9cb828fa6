/*
 * Describes the parameterless suggested groups query to the Apollo runtime and models its
 * polymorphic result. Every group carries __typename, id, name, memberCount and an optional
 * member. The document then asks for a small image only through inline fragments on five concrete
 * group types. SuggestedGroup holds one nullable On* holder per fragment, and
 * SuggestedGroupsAdapter decides which holders it fills. With no variables, the query itself is
 * stateless, and equals and hashCode reflect that.
 */
package app.graphql2

import app.graphql.adapter5.SuggestedGroupsAdapter
import app.graphql.selections.SuggestedGroupsQuery
import app.model.input.RootQueryType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class ReadSuggestedGroupsQuery : Query<ReadSuggestedGroupsQuery.Data> {

    /**
     * A constant operation identifier, not computed from the document below.
     */
    override fun id() = "6118034a7befd895126541f0b69048bcdb1d2ce8ae1d581626ff1e01e0f3ec69"

    /**
     * Each inline fragment selects image at SMALL size for one concrete type, so a group's image
     * appears only under the fragment that matches its runtime type.
     */
    override fun document() =
        "query ReadSuggestedGroups { suggestedGroups { __typename id name memberCount member { id } ... on BirthClub { image(version: SMALL) } ... on ButterflyGarden { image(version: SMALL) } ... on WishToConceiveClub { image(version: SMALL) } ... on SimpleGroup { image(version: SMALL) } ... on Miscarriage { image(version: SMALL) } } }"

    override fun name() = "ReadSuggestedGroups"

    override fun rootField() = CompiledField.Builder(
        name = "data",
        type = RootQueryType.type
    ).selections(selections = SuggestedGroupsQuery.suggestedGroupsSelections).build()

    /**
     * Reads the response into Data in stream order, without buffering.
     */
    override fun adapter() = SuggestedGroupsAdapter.obj(false)

    /**
     * No variables are declared, so nothing is written.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }

    class Data(
        val suggestedGroups: List<SuggestedGroup>?
    ) : Query.Data {

        override fun equals(o: Any?): Boolean {
            if (this === o) return true
            if (o !is Data) return false

            if (suggestedGroups != o.suggestedGroups) return false

            return true
        }

        /**
         * A null list hashes to 0, so Data objects holding null or no result stay equal and hash
         * alike.
         */
        override fun hashCode() =
            if (suggestedGroups == null) 0 else suggestedGroups.hashCode()

        override fun toString() = "Data(suggestedGroups=$suggestedGroups)"
    }

    /**
     * typename records the concrete group type. Each on* field corresponds to one inline fragment,
     * so a reader looks for the image in the holder that matches that type rather than in a shared
     * field.
     */
    class SuggestedGroup(
        val typename: String,
        val id: String,
        val name: String,
        val memberCount: Int,
        val member: Member?,
        val onBirthClub: OnBirthClub?,
        val onButterflyGarden: OnButterflyGarden?,
        val onWishToConceiveClub: OnWishToConceiveClub?,
        val onSimpleGroup: OnSimpleGroup?,
        val onMiscarriage: OnMiscarriage?
    ) {

        /**
         * Compares every field, including all five fragment holders, so two groups that differ
         * only in which holder is set are unequal.
         */
        override fun equals(o: Any?): Boolean {
            if (this === o) return true
            if (o !is SuggestedGroup) return false

            if (typename != o.typename) return false
            if (id != o.id) return false
            if (name != o.name) return false
            if (memberCount != o.memberCount) return false
            if (member != o.member) return false
            if (onBirthClub != o.onBirthClub) return false
            if (onButterflyGarden != o.onButterflyGarden) return false
            if (onWishToConceiveClub != o.onWishToConceiveClub) return false
            if (onSimpleGroup != o.onSimpleGroup) return false
            if (onMiscarriage != o.onMiscarriage) return false

            return true
        }

        /**
         * Folds each field in with multiplier 31, in the same order as equals. A null holder adds
         * 0, so with all five holders null the last five steps only multiply the running value by
         * 31 each time.
         */
        override fun hashCode(): Int {
            var r = typename.hashCode()
            r = 31 * r + id.hashCode()
            r = 31 * r + name.hashCode()
            // Int.hashCode() is the value itself, so a memberCount of 12 adds 12 at this step.
            r = 31 * r + memberCount.hashCode()
            r = 31 * r + if (member == null) 0 else member.hashCode()
            r = 31 * r + if (onBirthClub == null) 0 else onBirthClub.hashCode()
            r = 31 * r + if (onButterflyGarden == null) 0 else onButterflyGarden.hashCode()
            r = 31 * r + if (onWishToConceiveClub == null) 0 else onWishToConceiveClub.hashCode()
            r = 31 * r + if (onSimpleGroup == null) 0 else onSimpleGroup.hashCode()
            r = 31 * r + if (onMiscarriage == null) 0 else onMiscarriage.hashCode()
            return r
        }

        override fun toString() =
            "SuggestedGroup(__typename=$typename, id=$id, name=$name, memberCount=$memberCount, member=$member, onBirthClub=$onBirthClub, onButterflyGarden=$onButterflyGarden, onWishToConceiveClub=$onWishToConceiveClub, onSimpleGroup=$onSimpleGroup, onMiscarriage=$onMiscarriage)"
    }

    /**
     * Holds only the member's id, because the document selects nothing else under member.
     */
    class Member(
        val id: String
    ) {

        override fun equals(o: Any?): Boolean {
            if (this === o) return true
            if (o !is Member) return false

            if (id != o.id) return false

            return true
        }

        override fun hashCode() = id.hashCode()

        override fun toString() = "Member(id=$id)"
    }

    /**
     * This holder and the four that follow each wrap a single nullable image string, and equality
     * and hashing depend on that string alone.
     */
    class OnBirthClub(
        val image: String?
    ) {

        override fun equals(o: Any?): Boolean {
            if (this === o) return true
            if (o !is OnBirthClub) return false

            if (image != o.image) return false

            return true
        }

        /**
         * A null image hashes to 0, so two holders whose image is absent compare and hash alike.
         */
        override fun hashCode() =
            if (image == null) 0 else image.hashCode()

        override fun toString() = "OnBirthClub(image=$image)"
    }

    class OnButterflyGarden(
        val image: String?
    ) {

        override fun equals(o: Any?): Boolean {
            if (this === o) return true
            if (o !is OnButterflyGarden) return false

            if (image != o.image) return false

            return true
        }

        override fun hashCode() =
            if (image == null) 0 else image.hashCode()

        override fun toString() = "OnButterflyGarden(image=$image)"
    }

    class OnWishToConceiveClub(
        val image: String?
    ) {

        override fun equals(o: Any?): Boolean {
            if (this === o) return true
            if (o !is OnWishToConceiveClub) return false

            if (image != o.image) return false

            return true
        }

        override fun hashCode() =
            if (image == null) 0 else image.hashCode()

        override fun toString() = "OnWishToConceiveClub(image=$image)"
    }

    class OnSimpleGroup(
        val image: String?
    ) {

        override fun equals(o: Any?): Boolean {
            if (this === o) return true
            if (o !is OnSimpleGroup) return false

            if (image != o.image) return false

            return true
        }

        override fun hashCode() =
            if (image == null) 0 else image.hashCode()

        override fun toString() = "OnSimpleGroup(image=$image)"
    }

    class OnMiscarriage(
        val image: String?
    ) {

        override fun equals(o: Any?): Boolean {
            if (this === o) return true
            if (o !is OnMiscarriage) return false

            if (image != o.image) return false

            return true
        }

        override fun hashCode() =
            if (image == null) 0 else image.hashCode()

        override fun toString() = "OnMiscarriage(image=$image)"
    }

    /**
     * Compares exact runtime classes, so all instances are equal but a subclass instance never is.
     */
    override fun equals(o: Any?) = o != null && o::class.java == ReadSuggestedGroupsQuery::class.java

    /**
     * All instances share the class hash, consistent with the class-only equals.
     */
    override fun hashCode() = ReadSuggestedGroupsQuery::class.hashCode()
}
