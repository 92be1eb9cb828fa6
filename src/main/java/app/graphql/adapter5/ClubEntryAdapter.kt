/*
 * Maps one entry of the ReadMyGroupsQuery group list between JSON and
 * ReadMyGroupsQuery.GroupEntry. fromJson first reads the plain fields in one pass. It then uses
 * __typename to decide which of five inline fragments applies, rewinding the reader for each match
 * and handing it to that fragment's adapter. The reader must therefore support rewind, as it does
 * when EntriesAdapter4 wraps this adapter with obj(true). toJson writes the plain fields in a
 * fixed order, then the image field of whichever fragments are set.
 */
package app.graphql.adapter5

import app.graphql2.ReadMyGroupsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes

object ClubEntryAdapter : Adapter<ReadMyGroupsQuery.GroupEntry> {
    /**
     * The index that selectName returns is the position of the name in this list, and the when
     * branches below depend on that order.
     */
    val RESPONSE_NAMES = listOf("__typename", "id", "memberCount", "topicCount", "name", "member")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReadMyGroupsQuery.GroupEntry {
        var __typename: String? = null
        var id: String? = null
        var memberCount: Int? = null
        var topicCount: Int? = null
        var name: String? = null
        var member: ReadMyGroupsQuery.Member? = null

        // Fields may arrive in any order, and a repeated field overwrites the earlier value. The
        // loop ends on the first result outside 0 to 5.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> memberCount = IntAdapter.fromJson(reader, customScalarAdapters)
                3 -> topicCount = IntAdapter.fromJson(reader, customScalarAdapters)
                4 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                // A JSON null member leaves member null; a present object is read by
                // EntryIdAdapter.
                5 -> member = EntryIdAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // __typename is checked here rather than with !! because the type conditions below need it
        // before the object is built. A missing __typename raises IllegalStateException.
        if (__typename == null) {
            throw IllegalStateException("__typename was not found")
        }

        // Each inline fragment is read again from the start of the object when its type condition matches
        var onBirthClub: ReadMyGroupsQuery.OnBirthClub? = null
        // Each possibleTypes call names a single distinct type, so at most one of the five
        // conditions holds. For example, a __typename of "SimpleGroup" sets only onSimpleGroup and
        // leaves the other four null. A type that none of them names leaves all five null.
        if (possibleTypes("BirthClub").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
            reader.rewind()
            onBirthClub = ImageAdapterA.fromJson(reader, customScalarAdapters)
        }
        var onButterflyGarden: ReadMyGroupsQuery.OnButterflyGarden? = null
        if (possibleTypes("ButterflyGarden").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
            reader.rewind()
            onButterflyGarden = ImageAdapterB.fromJson(reader, customScalarAdapters)
        }
        var onWishToConceiveClub: ReadMyGroupsQuery.OnWishToConceiveClub? = null
        if (possibleTypes("WishToConceiveClub").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
            reader.rewind()
            onWishToConceiveClub = ImageAdapter.fromJson(reader, customScalarAdapters)
        }
        var onSimpleGroup: ReadMyGroupsQuery.OnSimpleGroup? = null
        if (possibleTypes("SimpleGroup").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
            reader.rewind()
            onSimpleGroup = ImageAdapterD.fromJson(reader, customScalarAdapters)
        }
        var onMiscarriage: ReadMyGroupsQuery.OnMiscarriage? = null
        if (possibleTypes("Miscarriage").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
            reader.rewind()
            onMiscarriage = ImageAdapterC.fromJson(reader, customScalarAdapters)
        }

        // The !! on id, memberCount, topicCount and name throw NullPointerException if the
        // response lacked any of those fields; member and the fragment fields stay nullable.
        return ReadMyGroupsQuery.GroupEntry(
                __typename = __typename,
                id = id!!,
                memberCount = memberCount!!,
                topicCount = topicCount!!,
                name = name!!,
                member = member,
                onBirthClub = onBirthClub,
                onButterflyGarden = onButterflyGarden,
                onWishToConceiveClub = onWishToConceiveClub,
                onSimpleGroup = onSimpleGroup,
                onMiscarriage = onMiscarriage
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReadMyGroupsQuery.GroupEntry) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("memberCount")
        IntAdapter.toJson(writer, customScalarAdapters, value.memberCount)

        writer.name("topicCount")
        IntAdapter.toJson(writer, customScalarAdapters, value.topicCount)

        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)

        writer.name("member")
        EntryIdAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.member)

        // Each fragment that is set adds an image field. For a value built by fromJson at most one
        // fragment is set, so at most one image key is written, and none is written when the type
        // matched no fragment.
        if (value.onBirthClub != null) {
            writer.name("image")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.onBirthClub.image)
        }
        if (value.onButterflyGarden != null) {
            writer.name("image")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.onButterflyGarden.image)
        }
        if (value.onWishToConceiveClub != null) {
            writer.name("image")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.onWishToConceiveClub.image)
        }
        if (value.onSimpleGroup != null) {
            writer.name("image")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.onSimpleGroup.image)
        }
        if (value.onMiscarriage != null) {
            writer.name("image")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.onMiscarriage.image)
        }
    }
}
