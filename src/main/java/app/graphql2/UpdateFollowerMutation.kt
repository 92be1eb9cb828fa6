/*
 * Describes a GraphQL mutation that sends an UpdateFollowerInput as the updateFollower variable
 * and reads back the changed follower's id and pushEnabled flag. Because it is a data class over
 * its single input, two instances are equal when their inputs are. serializeVariables writes that
 * input under the key updateFollower, the name the document declares. UpdateFollowerAdapter
 * decodes the response into Data, then UpdateFollower, then Follower.
 */
package app.graphql2

import androidx.compose.runtime.internal.StabilityInferred
import T.P_2
import T.s_2
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.graphql.adapter5.UpdateFollowerAdapter
import app.graphql.adapter7.TopicPushInputAdapter
import app.graphql.selections.UpdateFollowerSelections
import app.model.input.RootMutationType
import app.model.input.UpdateFollowerInput

/**
 * mutation UpdateFollower($updateFollower: UpdateFollowerInput!) {
 *   updateFollower(updateFollower: $updateFollower) {
 *     follower {
 *       id
 *       pushEnabled
 *     }
 *   }
 * }
 */
@StabilityInferred(parameters = 0)
data class UpdateFollowerMutation(
    val updateFollower: UpdateFollowerInput
) : P_2<UpdateFollowerMutation.Data> {
    override fun id(): String = OPERATION_ID

    // GraphQL document of the operation
    override fun c(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    // Writes the operation's variables
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // This is the same string as the variable declared in OPERATION_DOCUMENT. The argument of
        // the same name in the document only refers to that variable, so renaming one without the
        // other breaks the request.
        writer.name("updateFollower")
        TopicPushInputAdapter.obj().toJson(writer, customScalarAdapters,
                updateFollower)
    }

    // Adapter for the response data
    override fun adapter(): ObjectAdapter<Data> = UpdateFollowerAdapter.obj()

    // Root field: name, type, alias, condition, arguments, selections
    override fun a(): s_2 = s_2(
        "data",
        RootMutationType.type,
        null,
        emptyList(),
        emptyList(),
        UpdateFollowerSelections.updateFollowerSelections
    )

    @StabilityInferred(parameters = 1)
    data class Data(
        val updateFollower: UpdateFollower?
    ) : P_2.a_2

    /**
     * Two nullable levels sit above the follower, so reaching pushEnabled means checking
     * updateFollower and then follower for null.
     */
    @StabilityInferred(parameters = 1)
    data class UpdateFollower(
        val follower: Follower?
    )

    /**
     * Once a follower is present, both id and pushEnabled are non-null here.
     */
    @StabilityInferred(parameters = 1)
    data class Follower(
        val id: String,
        val pushEnabled: Boolean
    )

    companion object {
        val OPERATION_ID: String =
                "92996a7f1a369753e9a7aa1b1faa34ac01fb3c767b39feb843edc5fc3dc3956c"

        /**
         * The minimized GraphQL document.
         * The un-minimized version is:
         *
         * mutation UpdateFollower($updateFollower: UpdateFollowerInput!) {
         *   updateFollower(updateFollower: $updateFollower) {
         *     follower {
         *       id
         *       pushEnabled
         *     }
         *   }
         * }
         */
        val OPERATION_DOCUMENT: String =
                "mutation UpdateFollower(${'$'}updateFollower: UpdateFollowerInput!) { updateFollower(updateFollower: ${'$'}updateFollower) { follower { id pushEnabled } } }"

        /**
         * Matches the operation name after the mutation keyword in OPERATION_DOCUMENT.
         */
        val OPERATION_NAME: String = "UpdateFollower"
    }
}
