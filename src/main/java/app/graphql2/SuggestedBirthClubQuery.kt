/*
 * Describes the SuggestedBirthClub GraphQL query, which takes a child id and returns the id of a
 * suggested birth club, or null. The document in c() builds the argument object inline from
 * $childId, so only that plain string is sent as a variable. adapter() parses the response into
 * Data, and a() links the query root type, not the mutation root, to its selections.
 */
package app.graphql2

import app.graphql.adapter5.SuggestedBirthClubAdapter
import app.model.input.RootQueryType
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class SuggestedBirthClubQuery(
    val childId: String
) : T.Z_2<SuggestedBirthClubQuery.Data> {
    data class Data(
        val suggestedBirthClub: SuggestedBirthClub?
    ) : T.Z_2.a_2

    data class SuggestedBirthClub(
        val id: String
    )

    override fun id(): String = "9f80514a770ecedf82a06f982eaa943bd60cf113e4e03f4a24cc7d0a11892d60"

    // Operation document sent to the server
    override fun c(): String =
        "query SuggestedBirthClub(\$childId: ID!) { suggestedBirthClub(suggestedBirthClub: { childId: \$childId } ) { id } }"

    override fun name(): String = "SuggestedBirthClub"

    // Writes the operation variables
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("childId")
        // StringAdapter is used directly, without obj(), because the ID value is written as a
        // plain string rather than an object.
        StringAdapter.toJson(writer, customScalarAdapters, this.childId)
    }

    // Adapter that reads the response data
    override fun adapter(): ObjectAdapter<Data> =
        SuggestedBirthClubAdapter.obj()

    // Root field with the operation's selections
    override fun a(): T.s_2 = T.s_2(
        "data",
        RootQueryType.type,
        null,
        emptyList(),
        emptyList(),
        app.graphql.selections.SuggestedBirthClubQuery.data
    )
}
