/*
 * Describes the UnfollowTopicOld GraphQL mutation, which sends a DeleteFollowerInput to the
 * deleteFollower field and reads back a nullable status. serializeVariables writes the input under
 * deleteFollower to match the variable in c(). adapter() parses the response into Data, and a()
 * links the mutation root type to the selections defined for DeleteFollowerMutation.
 */
package app.graphql2

import app.graphql.adapter5.DeleteFollowerAdapter
import app.graphql.adapter7.TopicIdInputAdapter
import app.model.input.DeleteFollowerInput
import app.model.input.RootMutationType
import app.model.input.StatusType
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * The operation name is UnfollowTopicOld, while the field and all response types use
 * deleteFollower, so name() and the field key differ.
 */
data class UnfollowTopicOldMutation(
    val deleteFollower: DeleteFollowerInput
) : T.P_2<UnfollowTopicOldMutation.Data> {
    data class Data(
        val deleteFollower: DeleteFollower?
    ) : T.P_2.a_2

    /**
     * Both levels are nullable, so a caller checks deleteFollower and then status.
     */
    data class DeleteFollower(
        val status: StatusType?
    )

    override fun id(): String = "7969dfbc00e8870102cdfb6ac2b9acbfbade43af70487b52b988c9408b639392"

    // Operation document sent to the server
    override fun c(): String =
        "mutation UnfollowTopicOld(\$deleteFollower: DeleteFollowerInput!) { deleteFollower(deleteFollower: \$deleteFollower) { status } }"

    override fun name(): String = "UnfollowTopicOld"

    // Writes the operation variables
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("deleteFollower")
        TopicIdInputAdapter.obj().toJson(writer, customScalarAdapters, this.deleteFollower)
    }

    // Adapter that reads the response data
    override fun adapter(): ObjectAdapter<Data> =
        DeleteFollowerAdapter.obj()

    // Root field with the operation's selections
    override fun a(): T.s_2 = T.s_2(
        "data",
        RootMutationType.type,
        null,
        emptyList(),
        emptyList(),
        app.graphql.selections.DeleteFollowerMutation.data
    )
}
