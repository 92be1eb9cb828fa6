/*
 * Reads and writes one suggested group of ReadSuggestedGroupsQuery, an object whose shape depends
 * on its __typename. fromJson first collects the common fields in one pass. Then, for each of five
 * concrete type names that the typename matches, it rewinds the reader and lets a per-type adapter
 * read that type's extra fields from the same object. toJson writes the common fields, then an
 * "image" pair for each per-type part that is present. Parsing needs a reader that supports
 * rewind, because the object is read more than once.
 */
package app.graphql.adapter5

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import T.evaluate
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.json.JsonReader
import app.graphql2.ReadSuggestedGroupsQuery

object ClubAdapter : Adapter<ReadSuggestedGroupsQuery.SuggestedGroup> {
    /**
     * Order matters: selectName returns positions in this list, and the when branches in fromJson
     * use them as 0 to 4.
     */
    val responseNames: List<String> = listOf("__typename","id","name","memberCount","member")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                ReadSuggestedGroupsQuery.SuggestedGroup {
        // Holds __typename, which must be read for the type checks below.
        var s: String? = null
        var id: String? = null
        var name: String? = null
        var m: Int? = null
        var member: ReadSuggestedGroupsQuery.Member? = null
        // This is a single pass over the object's fields. Any result outside the list ends the
        // loop, so absent fields keep null and are checked only when the result is built.
        loop@ while (true) {
            when (reader.selectName(responseNames)) {
                0 ->
                    s = StringAdapter.fromJson(reader, customScalarAdapters)
                1 ->
                    id = StringAdapter.fromJson(reader, customScalarAdapters)
                2 ->
                    name = StringAdapter.fromJson(reader, customScalarAdapters)
                3 ->
                    m = IntAdapter.fromJson(reader, customScalarAdapters)
                // member may be null in JSON, and nullable() then returns null; otherwise
                // GroupIdAdapter reads the object.
                4 -> member = GroupIdAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters) as ReadSuggestedGroupsQuery.Member?
                else -> break@loop
            }
        }
        var _onBirthClub: ReadSuggestedGroupsQuery.OnBirthClub? = null
        // Without __typename no type check can run, so parsing stops here with an
        // IllegalStateException before any rewind.
        if (s == null) {
            throw IllegalStateException("__typename was not found")
        }
        // Each check is independent. A typename of "SimpleGroup" fills only onSimpleGroup and
        // leaves the other four null.
        if (possibleTypes("BirthClub").evaluate(
                customScalarAdapters.adapterContext.variables(),
                s,
                customScalarAdapters.adapterContext,
            )
        ) {
            // The first pass moved past the fields, so the reader goes back to the start of this
            // object and the per-type adapter reads them again.
            reader.rewind()
            _onBirthClub =
                ImageAdapter2.fromReader(reader, customScalarAdapters)
        }
        var _onButterflyGarden: ReadSuggestedGroupsQuery.OnButterflyGarden? = null
        if (possibleTypes("ButterflyGarden").evaluate(
                customScalarAdapters.adapterContext.variables(),
                s,
                customScalarAdapters.adapterContext,
            )
        ) {
            reader.rewind()
            _onButterflyGarden =
                ImageDAdapter.fromJson(reader, customScalarAdapters)
        }
        var _onWishToConceiveClub: ReadSuggestedGroupsQuery.OnWishToConceiveClub? = null
        if (possibleTypes("WishToConceiveClub").evaluate(
                customScalarAdapters.adapterContext.variables(),
                s,
                customScalarAdapters.adapterContext,
            )
        ) {
            reader.rewind()
            _onWishToConceiveClub =
                ImageOnlyAdapter.readFrom(reader, customScalarAdapters)
        }
        var _onSimpleGroup: ReadSuggestedGroupsQuery.OnSimpleGroup? = null
        if (possibleTypes("SimpleGroup").evaluate(
                customScalarAdapters.adapterContext.variables(),
                s,
                customScalarAdapters.adapterContext,
            )
        ) {
            reader.rewind()
            _onSimpleGroup =
                ImageFAdapter.fromJson(reader, customScalarAdapters)
        }
        var _onMiscarriage: ReadSuggestedGroupsQuery.OnMiscarriage? = null
        if (possibleTypes("Miscarriage").evaluate(
                customScalarAdapters.adapterContext.variables(),
                s,
                customScalarAdapters.adapterContext,
            )
        ) {
            reader.rewind()
            _onMiscarriage =
                ImageEAdapter.fromJson(reader, customScalarAdapters)
        }
        // id, name and memberCount are required: the !! throws NullPointerException if any of them
        // was missing from the JSON.
        return ReadSuggestedGroupsQuery.SuggestedGroup(
            typename = s,
            id = (id)!!,
            name = (name)!!,
            memberCount = (m)!!,
            member = member,
            onBirthClub = _onBirthClub,
            onButterflyGarden = _onButterflyGarden,
            onWishToConceiveClub = _onWishToConceiveClub,
            onSimpleGroup = _onSimpleGroup,
            onMiscarriage = _onMiscarriage
        )
    }

    /**
     * Writes name/value pairs only and opens no object itself, so the caller must already have
     * begun one; the type-specific parts follow the common fields.
     */
    override fun toJson(
        writer: com.apollographql.apollo3.api.json.JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ReadSuggestedGroupsQuery.SuggestedGroup
    ) {
        val value = value as ReadSuggestedGroupsQuery.SuggestedGroup
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("memberCount")
        IntAdapter.toJson(writer, customScalarAdapters, value.memberCount)
        writer.name("member")
        GroupIdAdapter.obj(false).nullable().toJson(writer, customScalarAdapters,
            value.member
        )
        // A part that fromJson set for the matching typename adds an "image" pair here; parts that
        // are null write nothing.
        value.onBirthClub?.let {
            ImageAdapter2.FIELD_NAMES
            writer.name("image")
            NullableStringAdapter.toJson(writer, customScalarAdapters, it.image)
        }
        value.onButterflyGarden?.let {
            ImageDAdapter.responseNames
            writer.name("image")
            NullableStringAdapter.toJson(writer, customScalarAdapters, it.image)
        }
        value.onWishToConceiveClub?.let {
            ImageOnlyAdapter.responseNames
            writer.name("image")
            NullableStringAdapter.toJson(writer, customScalarAdapters, it.image)
        }
        value.onSimpleGroup?.let {
            ImageFAdapter.responseNames
            writer.name("image")
            NullableStringAdapter.toJson(writer, customScalarAdapters, it.image)
        }
        value.onMiscarriage?.let {
            ImageEAdapter.responseNames
            writer.name("image")
            NullableStringAdapter.toJson(writer, customScalarAdapters, it.image)
        }
    }
}
