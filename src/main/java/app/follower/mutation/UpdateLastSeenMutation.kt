/*
 * Describes a GraphQL mutation that sends a topic id and a push flag to updateFollower and reads
 * back the follower's lastSeenAt. Apollo calls document() and serializeVariables() to build the
 * request, then decodes the reply through adapter() into the nested Data, UpdateFollower and
 * Follower classes. The shape of those classes mirrors the query's selection set, updateFollower {
 * follower { lastSeenAt } }.
 */
package app.follower.mutation

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter
import app.follower.adapter.UpdateFollowerAdapter
import app.graphql.fields.UserFragmentSchema
import app.model.input.RootMutationType
import java.time.ZonedDateTime

data class UpdateLastSeenMutation (val topicId: String, val pushEnabled: Boolean) : Mutation<UpdateLastSeenMutation.Data> {

    override fun rootField(): CompiledField = CompiledField(
        "data", RootMutationType.type, null, emptyList(), emptyList(), UserFragmentSchema.updateFollowerFields
    )

    override fun adapter(): Adapter<Data> = UpdateFollowerAdapter.obj(false)

    override fun document(): String = "mutation UpdateLastSeen(\$topicId: ID!, \$pushEnabled: Boolean!) { updateFollower(updateFollower: { topicId: \$topicId pushEnabled: \$pushEnabled } ) { follower { lastSeenAt } } }"

    /**
     * The names written here must match the $topicId and $pushEnabled declared in document(),
     * because both are non-null GraphQL variables that the request must supply.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("topicId")
        StringAdapter.toJson(writer, customScalarAdapters, topicId)
        writer.name("pushEnabled")
        BooleanAdapter.toJson(writer, customScalarAdapters, pushEnabled)
    }

    override fun id(): String = "33b908981fd32db296e937c8a007a0696a66877420128381736dd6e07105c914"

    override fun name(): String = "UpdateLastSeen"

    /**
     * updateFollower and follower are nullable, so a reply without them still decodes, but once a
     * follower is present its lastSeenAt is required.
     */
    data class Data(val updateFollower: UpdateFollower?) : Mutation.Data
    data class UpdateFollower(val follower: Follower?)
    data class Follower(val lastSeenAt: ZonedDateTime)
}
