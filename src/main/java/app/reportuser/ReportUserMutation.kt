/*
 * Describes the ReportUser GraphQL mutation for the Apollo client. It sends one id as the flagged
 * user to createUserFlag and reads back only the status. rootField builds the selection tree from
 * UserFlagFields. serializeVariables writes the id, and adapter hands response parsing to
 * CreateUserFlagAdapter as an object adapter. Data and CreateUserFlag hold the parsed result, and
 * createUserFlag may be null.
 */
package app.reportuser

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.graphql.fields2.UserFlagFields
import app.model.input.MutationStatus
import app.model.input.RootMutationType
import app.status.CreateUserFlagAdapter

data class ReportUserMutation(
    val id: String
) : Mutation<ReportUserMutation.Data> {
    override fun rootField(): CompiledField {
        return CompiledField.Builder(
            name = "data",
            type = RootMutationType.type
        ).selections(UserFlagFields.createUserFlagFields).build()
    }

    /**
     * Apollo uses this operation id for persisted operations, so keep it matched to the document
     * text below.
     */
    override fun id(): String = "03de7d72eeba50bfc0eb1cb8ff37414277212c514025a36875cb6dfdd6dd276d"

    override fun name(): String = "ReportUser"

    override fun document(): String =
        "mutation ReportUser(\$id: ID!) { createUserFlag(createFlag: { flaggedUserId: \$id } ) { status } }"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("id")
        // The id is written as a plain JSON string even though its GraphQL type is ID!.
        StringAdapter.toJson(writer, customScalarAdapters, id)
    }

    override fun adapter(): Adapter<Data> {
        return CreateUserFlagAdapter.obj()
    }

    data class Data(
        val createUserFlag: CreateUserFlag?
    ) : Mutation.Data

    /** The name its adapter (app.status.CreateUserFlagAdapter) reads Data by. */
    typealias ReportUserData = Data

    data class CreateUserFlag(
        val status: MutationStatus
    )
}
